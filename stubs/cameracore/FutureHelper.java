// Stand-in for AndroidX's CallbackToFutureAdapter.getFuture: the resolver gets the completer of the returned future.
package cameracore;

public final class FutureHelper {
    public static final class CompleterFuture extends futures.ResultCompleter implements futures.ResultFuture<Object> {
    }

    public static futures.ResultFuture futureOf(concurrent.CompleterResolver resolver) {
        CompleterFuture future = new CompleterFuture();
        resolver.attachCompleter(future);
        return future;
    }
}
