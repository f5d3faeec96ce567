// Stand-in for CameraX's CameraX runtime: its executor, app context and init future.
package camera;

import android.content.Context;
import androidx.concurrent.futures.ResolvableFuture;
import java.util.concurrent.Executor;

public final class CameraRuntime {
    public final Executor executor;
    public final ResolvableFuture initFuture = new ResolvableFuture();
    public Context appContext;

    public CameraRuntime(Executor executor) {
        this.executor = executor;
    }
}
