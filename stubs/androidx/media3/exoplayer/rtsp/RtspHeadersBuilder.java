// Stand-in for media3's RtspHeaders.Builder, started with CSeq, User-Agent and Session.
package androidx.media3.exoplayer.rtsp;

import immutable.HeaderMultimap;

public class RtspHeadersBuilder {
    public final HeaderMultimap entries = new HeaderMultimap();

    public RtspHeadersBuilder(int cseq, String userAgent, String sessionId) {
        add("CSeq", String.valueOf(cseq));
        add("User-Agent", userAgent);
        if (sessionId != null) add("Session", sessionId);
    }

    public RtspHeadersBuilder add(String name, String value) {
        entries.add(name, value);
        return this;
    }
}
