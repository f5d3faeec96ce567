// Stand-in for CameraX's executor helpers.
package util;

import executor.DirectExecutor;
import java.util.concurrent.Executor;

public final class ExecutorUtils {
    public static Executor directExecutor() {
        return DirectExecutor.INSTANCE;
    }
}
