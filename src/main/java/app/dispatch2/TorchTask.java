package app.dispatch2;

// Kind 0: sets the requested torch state; an earlier pending request fails, the new completer waits for a matching result.
public final class TorchTask implements Runnable {
    final TorchController controller;
    final androidx.concurrent.futures.ResolvableFuture completer;
    final boolean enabled;
    final int kind;

    public TorchTask(TorchController controller, androidx.concurrent.futures.ResolvableFuture completer, boolean enabled, int kind) {
        this.controller = controller;
        this.completer = completer;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (controller.pendingCompleter != null) ((androidx.concurrent.futures.ResolvableFuture) controller.pendingCompleter).setException(new IllegalStateException("There is a new enableTorch being set"));
        controller.torchOn = enabled;
        controller.pendingCompleter = completer;
    }
}
