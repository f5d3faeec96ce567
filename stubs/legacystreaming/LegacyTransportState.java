// Stand-in for media3's RTSP client as a setup step sees it: the message channel it registers listeners on.
package legacystreaming;

public class LegacyTransportState {
    public final rtsp.RtspMessageChannel tracker;

    public LegacyTransportState(rtsp.RtspMessageChannel tracker) {
        this.tracker = tracker;
    }
}
