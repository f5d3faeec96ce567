// Stand-in for Play services' Task with an executor-first listener.
package async;

import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

public class PendingTask extends Task {
    public void addListener(Executor executor, Runnable listener) {
        addListener(listener, executor);
    }
}
