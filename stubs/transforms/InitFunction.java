// Stand-in for CameraX's provider init step: the runtime's init future.
package transforms;

import camera.CameraRuntime;
import com.google.common.util.concurrent.ListenableFuture;

public final class InitFunction {
    final CameraRuntime runtime;

    public InitFunction(CameraRuntime runtime, int kind) {
        this.runtime = runtime;
    }

    public ListenableFuture<?> apply(Object input) {
        return runtime.initFuture;
    }
}
