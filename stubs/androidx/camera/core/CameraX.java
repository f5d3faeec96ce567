// Stand-in for CameraX's CameraX runtime: its executor, app context and init future.
package androidx.camera.core;

import android.content.Context;
import androidx.concurrent.futures.ResolvableFuture;
import java.util.concurrent.Executor;

public final class CameraX {
    public final Executor executor;
    public final ResolvableFuture initFuture = new ResolvableFuture();
    public Context appContext;

    public CameraX(Executor executor) {
        this.executor = executor;
    }
}
