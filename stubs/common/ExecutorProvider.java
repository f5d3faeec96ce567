// Stand-in for CameraX's executors: the main-thread executor posts to the main looper.
package common;

import executors.TaskExecutor;

public final class ExecutorProvider {
    public static TaskExecutor mainThreadExecutor() {
        return MainThread.handler::post;
    }
}
