// Stand-in for Play services' Task with an executor-first listener.
package async;

import java.util.concurrent.Executor;

public class PendingTask extends tasks.Task {
    public void addListener(Executor executor, Runnable listener) {
        addListener(listener, executor);
    }
}
