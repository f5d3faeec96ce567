// Stand-in for CameraX's surface-closed report: tells the error listener that the session needs a reset (error 0).
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.SessionErrorListener;
import androidx.camera.core.impl.SessionConfig;

public final class SurfaceCloseTask implements Runnable {
    private final SessionErrorListener listener;
    private final SessionConfig config;

    public SurfaceCloseTask(SessionErrorListener listener, int kind, SessionConfig config) {
        this.listener = listener;
        this.config = config;
    }

    @Override
    public void run() {
        listener.onError(config, 0);
    }
}
