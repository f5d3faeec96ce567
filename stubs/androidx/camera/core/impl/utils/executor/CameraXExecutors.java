// Stand-in for CameraX's executors: the main-thread executor posts to the main looper; the direct one runs in place.
package androidx.camera.core.impl.utils.executor;

import common.MainThread;

public final class CameraXExecutors {
    public static TaskExecutor mainThreadExecutor() {
        return MainThread.handler::post;
    }

    public static DirectExecutor directExecutor() {
        return DirectExecutor.INSTANCE;
    }
}
