// Stand-in for the second copy of media3's RtspHeaders.
package streaming;

import rtspheaders.HeadersBuilder;

public final class RtspHeaders extends rtsp.RtspHeaders {
    public RtspHeaders(HeadersBuilder builder) {
        super(builder);
    }
}
