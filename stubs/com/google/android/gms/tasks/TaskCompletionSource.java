// Stand-in for Play services' task completion source.
package com.google.android.gms.tasks;

public class TaskCompletionSource {
    public final Task task = new Task();

    public void setResult(Object result) {
        task.set(result);
    }

    public void setException(Exception e) {
        task.setException(e);
    }
}
