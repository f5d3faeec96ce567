// Stand-in for CameraX's surface-closed report: tells the error listener that the session needs a reset (error 0).
package actions;

import androidx.camera.core.impl.e1_2;
import androidx.camera.core.impl.h1_2;

public final class SurfaceCloseTask implements Runnable {
    private final e1_2 listener;
    private final h1_2 config;

    public SurfaceCloseTask(e1_2 listener, int kind, h1_2 config) {
        this.listener = listener;
        this.config = config;
    }

    @Override
    public void run() {
        listener.a(config, 0);
    }
}
