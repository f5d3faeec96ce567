package app.dispatch2;

import java.util.concurrent.Executor;

// The camera's torch: the requested state and the completer a matching capture result completes.
public final class TorchController {
    public final Executor executor;
    public Object pendingCompleter;
    public boolean torchOn;

    public TorchController(Executor executor) {
        this.executor = executor;
    }
}
