// Stand-in for media3's RtspHeaders.Builder, started with CSeq, User-Agent and Session.
package rtspheaders;

import immutable.HeaderMultimap;

public class HeadersBuilder {
    public final HeaderMultimap entries = new HeaderMultimap();

    public HeadersBuilder(int cseq, String userAgent, String sessionId) {
        add("CSeq", String.valueOf(cseq));
        add("User-Agent", userAgent);
        if (sessionId != null) add("Session", sessionId);
    }

    public HeadersBuilder add(String name, String value) {
        entries.add(name, value);
        return this;
    }
}
