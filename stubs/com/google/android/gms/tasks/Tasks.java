// Stand-in for Play services' Tasks.forResult.
package com.google.android.gms.tasks;

public final class Tasks {
    public static Task forResult(Object result) {
        Task task = new Task();
        task.set(result);
        return task;
    }
}
