// Stand-in for Play services' Tasks.forResult.
package reporting;

import async.PendingTask;

public final class TaskFactory {
    public static PendingTask completed(Object result) {
        PendingTask task = new PendingTask();
        task.set(result);
        return task;
    }
}
