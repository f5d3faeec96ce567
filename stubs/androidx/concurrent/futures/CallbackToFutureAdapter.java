// Stand-in for AndroidX's CallbackToFutureAdapter: the resolver gets the completer of the returned future, which fails with what the resolver throws.
package androidx.concurrent.futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class CallbackToFutureAdapter {
    public interface Completer {
        void set(Object value);

        void setException(Throwable t);
    }

    public interface Resolver {
        Object attachCompleter(Completer completer);
    }

    public static final class SafeFuture extends ResolvableFuture {
    }

    public static ListenableFuture getFuture(Resolver resolver) {
        SafeFuture future = new SafeFuture();
        try {
            resolver.attachCompleter(future);
        } catch (Exception e) {
            future.setException(e);
        }
        return future;
    }
}
