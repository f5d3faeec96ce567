// Stand-in for media3's RTSP client as a setup step sees it (second copy): the message channel it registers listeners on.
package streaming;

public class TransportState {
    public final androidx.media3.exoplayer.rtsp.RtspMessageChannel tracker;

    public TransportState(androidx.media3.exoplayer.rtsp.RtspMessageChannel tracker) {
        this.tracker = tracker;
    }
}
