// Stand-in for media3's RTP data channel as a setup step sees it (second copy): its channel number and data listener.
package streaming;

public class Response {
    final int sequence;
    final TrackTiming timing;

    public Response(int sequence, TrackTiming timing) {
        this.sequence = sequence;
        this.timing = timing;
    }

    public TrackTiming timing() {
        return timing;
    }

    public int sequence() {
        return sequence;
    }
}
