// Stand-in for media3's RTP data channel as a setup step sees it: its channel number and data listener.
package legacystreaming;

public class LegacyResponse {
    final int sequence;
    final LegacyTrackTiming timing;

    public LegacyResponse(int sequence, LegacyTrackTiming timing) {
        this.sequence = sequence;
        this.timing = timing;
    }

    public LegacyTrackTiming timing() {
        return timing;
    }

    public int sequence() {
        return sequence;
    }
}
