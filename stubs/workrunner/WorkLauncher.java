// Stand-in for WorkManager's WorkLauncherImpl: starts work on the task executor.
package workrunner;

import app.dispatch.DispatchTask;
import java.util.concurrent.Executor;
import workmodel.RuntimeExtras;

public final class WorkLauncher {
    public final WorkProcessor processor;
    final Executor taskExecutor;

    public WorkLauncher(WorkProcessor processor, Executor taskExecutor) {
        this.processor = processor;
        this.taskExecutor = taskExecutor;
    }

    public void startWork(StartToken token, RuntimeExtras extras) {
        taskExecutor.execute(new DispatchTask(extras, this, token, 4));
    }
}
