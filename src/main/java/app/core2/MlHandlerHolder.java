/*
 * Lazily creates one process-wide holder whose handler runs on a dedicated background
 * HandlerThread. It also offers a static helper that wraps a Callable in a TaskRunnable, hands it
 * to ExecutorHolder and returns the task of the completion source it was given. getInstance and
 * submit are independent: submit never touches the handler.
 */
package app.core2;

import android.os.HandlerThread;
import android.os.Looper;

import com.google.mlkit.common.sdkinternal.TaskRunnable;

import com.google.android.gms.internal.measurement.LooperHandler;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

public final class MlHandlerHolder {
    /**
     * Guards creation of the singleton, so concurrent first calls start only one thread.
     */
    public static final Object LOCK = new Object();
    public static MlHandlerHolder instance;
    public final LooperHandler handler;

    public MlHandlerHolder(Looper looper) {
        this.handler = new LooperHandler(looper, 1);
    }

    public static MlHandlerHolder getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                // The thread is started before getLooper is read, because a HandlerThread has no
                // looper until it runs.
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                handlerThread.start();
                instance = new MlHandlerHolder(handlerThread.getLooper());
            }
            return instance;
        }
    }

    public static Task submit(Callable job) {
        TaskCompletionSource source = new TaskCompletionSource();
        TaskRunnable runnable = new TaskRunnable(job, source, 17);
        ExecutorHolder.INSTANCE.execute(runnable);
        // The caller gets the source's task at once, while the job itself is handed to
        // ExecutorHolder.INSTANCE.
        return source.task;
    }
}
