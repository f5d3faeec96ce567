// Stand-in for media3's RTSP media period (second copy): its transport, its setup state and the step it runs next.
package streaming;

public class StreamSession {
    public final TransportState transport;
    public final SessionState state = new SessionState(this);
    public boolean timingReceived;
    final Runnable next;

    public StreamSession(TransportState transport, Runnable next) {
        this.transport = transport;
        this.next = next;
    }

    public void advance() {
        next.run();
    }
}
