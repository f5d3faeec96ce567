// Stand-in for media3's RtspMediaPeriod.RtpLoadInfo: the transport it got and its media period.
package androidx.media3.exoplayer.rtsp;

public class RtpLoadInfo {
    public String transport;
    public final RtspMediaPeriod mediaPeriod;

    public RtpLoadInfo(RtspMediaPeriod mediaPeriod) {
        this.mediaPeriod = mediaPeriod;
    }
}
