// Stand-in for CameraX's executor helpers.
package util;

import java.util.concurrent.Executor;

public final class ExecutorUtils {
    public static Executor directExecutor() {
        return Runnable::run;
    }
}
