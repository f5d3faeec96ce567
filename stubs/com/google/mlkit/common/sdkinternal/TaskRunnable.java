// Stand-in for the ML library's task runnable; kind 17 runs a callable and completes its task source.
package com.google.mlkit.common.sdkinternal;

import java.util.concurrent.Callable;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskRunnable implements Runnable {
    final Callable job;
    final TaskCompletionSource source;
    final int kind;

    public TaskRunnable(Callable job, TaskCompletionSource source, int kind) {
        this.job = job;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            source.setResult(job.call());
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
