// Stand-in for CameraX's ProcessCameraProvider: its lock and the future its init starts from.
package lifecycle;

import concurrent.ResultCompleter;
import future.AsyncFuture;

public final class CameraProviderImpl {
    public final Object lock = new Object();
    public AsyncFuture<?> initFuture;

    public CameraProviderImpl() {
        ResultCompleter done = new ResultCompleter();
        done.set(null);
        initFuture = done;
    }
}
