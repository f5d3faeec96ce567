// Stand-in for the second copy of media3's RtspClient.
package streaming;

public final class RtspClient extends rtsp.RtspClient<RtspMessageChannel> {
    public RtspClient(String userAgent, RtspMessageChannel messageChannel) {
        super(userAgent, messageChannel);
    }
}
