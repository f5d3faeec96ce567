// Stand-in for AndroidX's CallbackToFutureAdapter.getFuture: the resolver gets the completer of the returned future, which fails with what the resolver throws.
package cameracore;

public final class FutureHelper {
    public static final class CompleterFuture extends futures.ResultCompleter implements futures.ResultFuture<Object> {
    }

    public static futures.ResultFuture futureOf(concurrent.CompleterResolver resolver) {
        CompleterFuture future = new CompleterFuture();
        try {
            resolver.attachCompleter(future);
        } catch (Exception e) {
            future.setException(e);
        }
        return future;
    }
}
