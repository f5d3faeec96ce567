// Stand-in for the second copy of media3's RtspClient.
package streaming;

import rtsp.RtspMessageChannel;

public final class RtspClient extends rtsp.RtspClient {
    public RtspClient(String userAgent, RtspMessageChannel messageChannel) {
        super(userAgent, messageChannel);
    }
}
