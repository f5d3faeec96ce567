// Stand-in for CameraX's sequential executor.
package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
