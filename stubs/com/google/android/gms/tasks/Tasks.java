// Stand-in for Play services' Tasks.forResult.
package com.google.android.gms.tasks;

import async.PendingTask;

public final class Tasks {
    public static PendingTask forResult(Object result) {
        PendingTask task = new PendingTask();
        task.set(result);
        return task;
    }
}
