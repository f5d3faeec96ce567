// The capture session by the name MultiWrapper uses: session lock a, opener holder e, state l; b() finishes the close.
package app.dispatch2;

public class e1_2 extends CaptureSession {
    public final Object a = new Object();
    public SessionOpener e;
    public SessionState l = SessionState.UNINITIALIZED;

    public e1_2(SessionRegistry registry) {
        super(registry);
    }

    public void b() {
        l = SessionState.RELEASED;
        finishClose();
    }
}
