package app.dispatch2;

// Kind 2: hands a capture listener the completer of the future it waits on.
public final class IndexedResolver implements androidx.concurrent.futures.CallbackToFutureAdapter.Resolver {
    final Object target;
    final int kind;

    public IndexedResolver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        ((TimeoutCaptureListener) target).completer = (androidx.concurrent.futures.ResolvableFuture) completer;
        return "waitFor3AResult";
    }
}
