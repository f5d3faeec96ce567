// Stand-in for CameraX's ProcessCameraProvider: its lock and the future its init starts from.
package lifecycle;

import com.google.common.util.concurrent.ListenableFuture;
import concurrent.ResultCompleter;

public final class CameraProviderImpl {
    public final Object lock = new Object();
    public ListenableFuture<?> initFuture;

    public CameraProviderImpl() {
        ResultCompleter done = new ResultCompleter();
        done.set(null);
        initFuture = done;
    }
}
