// Stand-in for CameraX's sequential executor.
package executors;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
