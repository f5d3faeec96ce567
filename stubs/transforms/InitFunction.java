// Stand-in for CameraX's provider init step: the runtime's init future.
package transforms;

import camera.CameraRuntime;
import future.AsyncFuture;

public final class InitFunction {
    final CameraRuntime runtime;

    public InitFunction(CameraRuntime runtime, int kind) {
        this.runtime = runtime;
    }

    public AsyncFuture<?> apply(Object input) {
        return runtime.initFuture;
    }
}
