// Stand-in for media3's RtspMessageUtil: a message as its lines (start line, headers, blank line, body).
package androidx.media3.exoplayer.rtsp;

import app.dispatch2.RtspMessageHandler;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class RtspMessageUtil {
    static final String[] METHODS = {"", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};

    public static ImmutableList serializeRequest(RtspRequest request) {
        return lines(METHODS[request.method] + " " + request.uri + " RTSP/1.0", request.headers, request.body);
    }

    public static ImmutableList serializeResponse(RtspMessageHandler response) {
        int status = response.count;
        // Only 200, 405 and 454 get their phrase here and other codes become "Error", whereas
        // media3 knows many more codes and rejects unknown ones.
        String reason = status == 200 ? "OK" : status == 405 ? "Method Not Allowed" : status == 454 ? "Session Not Found" : "Error";
        return lines("RTSP/1.0 " + status + " " + reason, (RtspHeaders) response.payload, (String) response.target);
    }

    static ImmutableList lines(String first, RtspHeaders headers, String body) {
        List<String> out = new ArrayList<>();
        out.add(first);
        for (Map.Entry<String, Collection<String>> e : headers.entries.asMap().entrySet())
            for (String v : e.getValue()) out.add(e.getKey() + ": " + v);
        out.add("");
        out.add(body);
        return ImmutableList.copyOf(out);
    }
}
