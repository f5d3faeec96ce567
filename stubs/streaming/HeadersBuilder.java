// Stand-in for the second copy of media3's RtspHeaders.Builder.
package streaming;

public final class HeadersBuilder extends rtspheaders.HeadersBuilder {
    public HeadersBuilder(int cseq, String userAgent, String sessionId) {
        super(cseq, userAgent, sessionId);
    }
}
