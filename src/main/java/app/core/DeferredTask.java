package app.core;

import app.dispatch.DispatchTask;
import io.flutter.plugin.common.MethodChannel;

// A background task's reply run later on the UI thread; kind 26 replies the image size map to the task's result.
public final class DeferredTask implements Runnable {
    final DispatchTask task;
    final Object value;

    public DeferredTask(DispatchTask task, int kind, Object value) {
        this.task = task;
        this.value = value;
    }

    @Override
    public void run() {
        ((MethodChannel.Result) task.third).success(value);
    }
}
