// Stand-in for CameraX's ProcessCameraProvider: its lock and the future its init starts from.
package androidx.camera.lifecycle;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.concurrent.futures.ResolvableFuture;

public final class ProcessCameraProvider {
    public final Object lock = new Object();
    public ListenableFuture<?> initFuture;

    public ProcessCameraProvider() {
        ResolvableFuture done = new ResolvableFuture();
        done.set(null);
        initFuture = done;
    }
}
