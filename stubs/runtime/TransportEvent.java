// Stand-in for the event transport's event: its encoded payload.
package runtime;

public class TransportEvent {
    public final byte[] payload;

    public TransportEvent(byte[] payload) {
        this.payload = payload;
    }
}
