// Stand-in for CameraX's provider init step: the runtime's init future.
package androidx.camera.lifecycle;

import androidx.camera.core.CameraX;
import com.google.common.util.concurrent.ListenableFuture;

public final class InitFunction {
    final CameraX runtime;

    public InitFunction(CameraX runtime, int kind) {
        this.runtime = runtime;
    }

    public ListenableFuture<?> apply(Object input) {
        return runtime.initFuture;
    }
}
