// Stand-in for WorkManager's WorkLauncherImpl: starts work on the task executor.
package androidx.work.impl;

import app.dispatch.DispatchTask;
import java.util.concurrent.Executor;
import androidx.work.RuntimeExtras;

public final class WorkLauncherImpl {
    public final Processor processor;
    final Executor taskExecutor;

    public WorkLauncherImpl(Processor processor, Executor taskExecutor) {
        this.processor = processor;
        this.taskExecutor = taskExecutor;
    }

    public void startWork(StartStopToken token, RuntimeExtras extras) {
        taskExecutor.execute(new DispatchTask(extras, this, token, 4));
    }
}
