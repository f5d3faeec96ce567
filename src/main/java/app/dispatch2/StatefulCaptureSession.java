// The capture session by the name MultiWrapper uses: session lock a, opener holder e, state l; b() finishes the close.
package app.dispatch2;

public class StatefulCaptureSession extends CaptureSession {
    public final Object a = new Object();
    public SessionOpener e;
    public SessionState l = SessionState.UNINITIALIZED;

    public StatefulCaptureSession(SessionRegistry registry) {
        super(registry);
    }

    public void b() {
        l = SessionState.RELEASED;
        finishClose();
    }
}
