// Stand-in for media3's RTSP media period: its transport, its setup state and the step it runs next.
package legacystreaming;

public class LegacyStreamSession {
    public final LegacyTransportState transport;
    public final LegacySessionState state = new LegacySessionState(this);
    public boolean timingReceived;
    final Runnable next;

    public LegacyStreamSession(LegacyTransportState transport, Runnable next) {
        this.transport = transport;
        this.next = next;
    }

    public void advance() {
        next.run();
    }
}
