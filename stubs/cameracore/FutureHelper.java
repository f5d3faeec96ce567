// Stand-in for AndroidX's CallbackToFutureAdapter.getFuture: the resolver gets the completer of the returned future, which fails with what the resolver throws.
package cameracore;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureHelper {
    public static final class CompleterFuture extends concurrent.ResultCompleter {
    }

    public static ListenableFuture futureOf(concurrent.CompleterResolver resolver) {
        CompleterFuture future = new CompleterFuture();
        try {
            resolver.attachCompleter(future);
        } catch (Exception e) {
            future.setException(e);
        }
        return future;
    }
}
