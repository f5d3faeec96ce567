package app.dispatch2;

import java.util.HashSet;
import java.util.Set;

// Keeps the open and the closing capture sessions of one camera.
public class SessionRegistry {
    public final Object lock = new Object();
    public final Set<CaptureSession> sessions = new HashSet<>();
    public final Set<CaptureSession> closing = new HashSet<>();

    public void onSessionFinished(CaptureSession session) {
        synchronized (lock) {
            closing.remove(session);
        }
    }
}
