// Stand-in for CameraX's CameraXExecutors.
package support;

import executor.DirectExecutor;

public final class ExecutorSource {
    public static DirectExecutor direct() {
        return DirectExecutor.INSTANCE;
    }
}
