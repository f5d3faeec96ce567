// The capture session with its session lock, opener and state; finishRelease() marks it released and finishes the close.
package app.dispatch2;

public class StatefulCaptureSession extends CaptureSession {
    public final Object sessionLock = new Object();
    public SessionOpener opener;
    public SessionState state = SessionState.UNINITIALIZED;

    public StatefulCaptureSession(SessionRegistry registry) {
        super(registry);
    }

    public void finishRelease() {
        state = SessionState.RELEASED;
        finishClose();
    }
}
