// Stand-in for CameraX's future callback listener: hands a done future's value or failure to the callback.
package androidx.camera.core.impl.utils.futures;

import events.BundledTask;
import java.util.concurrent.ExecutionException;

public final class ChainCallback implements Runnable {
    final FutureChain future;
    final BundledTask callback;

    public ChainCallback(FutureChain future, BundledTask callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = future.get();
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (Exception e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
