// Stand-in for CameraX's executors: the main-thread executor posts to the main looper.
package common;

import android.os.Handler;
import android.os.Looper;
import executors.TaskExecutor;

public final class ExecutorProvider {
    public static TaskExecutor mainThreadExecutor() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
