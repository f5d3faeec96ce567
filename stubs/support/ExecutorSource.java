// Stand-in for CameraX's CameraXExecutors.
package support;

import androidx.camera.core.impl.utils.executor.DirectExecutor;

public final class ExecutorSource {
    public static DirectExecutor direct() {
        return DirectExecutor.INSTANCE;
    }
}
