// Stand-in for media3's RtpDataLoadable.EventListener of a load info: the media period it reports to.
package androidx.media3.exoplayer.rtsp;

public class RtpDataLoadableEventListener {
    public final RtspMediaPeriod host;

    public RtpDataLoadableEventListener(RtspMediaPeriod host) {
        this.host = host;
    }
}
