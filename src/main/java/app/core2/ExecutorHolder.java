package app.core2;

import java.util.concurrent.Executor;

// Runs tasks on the shared ML handler thread.
public final class ExecutorHolder implements Executor {
    public static final ExecutorHolder INSTANCE = new ExecutorHolder();

    @Override
    public void execute(Runnable task) {
        MlHandlerHolder.getInstance().handler.post(task);
    }
}
