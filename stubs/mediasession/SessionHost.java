// Stand-in for media3's media session: its current state.
package mediasession;

public final class SessionHost {
    public Object state;
}
