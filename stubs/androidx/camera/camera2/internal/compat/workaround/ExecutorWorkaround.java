// Stand-in for CameraX's executor workaround: wraps the camera executor.
package androidx.camera.camera2.internal.compat.workaround;

import java.util.concurrent.Executor;

public final class ExecutorWorkaround {
    final Executor executor;

    public ExecutorWorkaround(Executor executor) {
        this.executor = executor;
    }
}
