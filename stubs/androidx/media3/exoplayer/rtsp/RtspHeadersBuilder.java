// Stand-in for media3's RtspHeaders.Builder, started with CSeq, User-Agent and Session.
package androidx.media3.exoplayer.rtsp;

import com.google.common.collect.ListMultimap;
import com.google.common.collect.MultimapBuilder;

public class RtspHeadersBuilder {
    public final ListMultimap<String, String> entries = MultimapBuilder.linkedHashKeys().arrayListValues().build();

    public RtspHeadersBuilder(int cseq, String userAgent, String sessionId) {
        add("CSeq", String.valueOf(cseq));
        add("User-Agent", userAgent);
        if (sessionId != null) add("Session", sessionId);
    }

    public RtspHeadersBuilder add(String name, String value) {
        // The name is stored as given, whereas media3 normalizes it.
        entries.put(name, value);
        return this;
    }
}
