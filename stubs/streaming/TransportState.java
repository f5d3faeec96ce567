// Stand-in for media3's RTSP client as a setup step sees it (second copy): the message channel it registers listeners on.
package streaming;

public class TransportState {
    public final rtsp.RtspMessageChannel tracker;

    public TransportState(rtsp.RtspMessageChannel tracker) {
        this.tracker = tracker;
    }
}
