// Stand-in for media3's RtspMediaPeriod as a setup step sees it: its client, its load info and the track setup it runs next.
package androidx.media3.exoplayer.rtsp;

public class RtspMediaPeriod {
    public final RtspClient rtspClient;
    public final RtpLoadInfo rtpLoadInfo = new RtpLoadInfo(this);
    public boolean isUsingRtpTcp;
    final Runnable next;

    public RtspMediaPeriod(RtspClient rtspClient, Runnable next) {
        this.rtspClient = rtspClient;
        this.next = next;
    }

    public void maybeSetupTracks() {
        next.run();
    }
}
