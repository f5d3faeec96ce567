// Stand-in for Play services' task: a future its source completes once, with an executor-first listener.
package com.google.android.gms.tasks;

import androidx.concurrent.futures.ResolvableFuture;
import java.util.concurrent.Executor;

public class Task extends ResolvableFuture {
    public void addListener(Executor executor, Runnable listener) {
        addListener(listener, executor);
    }
}
