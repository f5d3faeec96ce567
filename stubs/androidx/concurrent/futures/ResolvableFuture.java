// Stand-in for AndroidX's ResolvableFuture: a future that set and setException complete, also a CallbackToFutureAdapter completer.
package androidx.concurrent.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public class ResolvableFuture extends FutureTask<Object> implements ListenableFuture<Object>, Completer {
    private final List<Object[]> listeners = new ArrayList<>();

    public ResolvableFuture() {
        super(() -> null);
    }

    /**
     * This returns nothing, whereas AndroidX's set returns whether this call completed the future.
     */
    @Override
    public void set(Object value) {
        super.set(value);
    }

    @Override
    public void setException(Throwable t) {
        super.setException(t);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (listeners) {
            if (!isDone()) {
                listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    protected void done() {
        synchronized (listeners) {
            for (Object[] l : listeners) ((Executor) l[1]).execute((Runnable) l[0]);
            listeners.clear();
        }
    }
}
