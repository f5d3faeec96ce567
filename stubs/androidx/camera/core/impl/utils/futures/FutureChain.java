// Stand-in for CameraX's FutureChain: a future whose outcome feeds further work, with the completer its resolver attaches once.
package androidx.camera.core.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.concurrent.futures.ResolvableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import androidx.camera.lifecycle.InitFunction;

public final class FutureChain extends ResolvableFuture {
    public androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer;

    public static FutureChain from(ListenableFuture<?> source) {
        // This always wraps the source in a new chain, even when it is already a FutureChain,
        // which CameraX returns as is.
        FutureChain chain = new FutureChain();
        source.addListener(() -> chain.copy(source), Runnable::run);
        return chain;
    }

    void copy(Future<?> source) {
        try {
            set(source.get());
        } catch (ExecutionException e) {
            setException(e.getCause());
        } catch (Exception e) {
            setException(e);
        }
    }

    public FutureChain transformAsync(InitFunction function, Executor executor) {
        FutureChain next = new FutureChain();
        addListener(() -> {
            try {
                ListenableFuture<?> result = function.apply(get());
                result.addListener(() -> next.copy(result), Runnable::run);
            } catch (ExecutionException e) {
                next.setException(e.getCause());
            } catch (Exception e) {
                next.setException(e);
            }
        }, executor);
        return next;
    }
}
