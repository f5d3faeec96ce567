// Stand-in for CameraX's merged callbacks: an image processor (executor, processor) or, kind 12, the provider init callback (provider, completer, runtime).
package events;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

public final class BundledTask {
    public final Object executor;
    public final Object second;
    public final Object third;
    public final int kind;

    public BundledTask(Object executor, Object second, Object third, int kind) {
        this.executor = executor;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public void onSuccess(Object value) {
        ((Completer) second).set(null);
    }

    public void onFailure(Throwable t) {
        ((Completer) second).setException(t);
    }
}
