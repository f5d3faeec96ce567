// Stand-in for WorkManager's Processor: starts each work once; its future's value (needs reschedule) reaches the listeners.
package androidx.work.impl;

import app.dispatch.DispatchTask;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.function.BiFunction;
import androidx.work.RuntimeExtras;
import androidx.work.impl.model.WorkGenerationalId;

public class Processor implements ExecutionListener {
    public final Map<String, ListenableFuture> running = new HashMap<>();
    public final List<ExecutionListener> listeners = new CopyOnWriteArrayList<>();
    final BiFunction<WorkGenerationalId, RuntimeExtras, ListenableFuture> worker;
    final Executor executor;

    public Processor(BiFunction<WorkGenerationalId, RuntimeExtras, ListenableFuture> worker, Executor executor) {
        this.worker = worker;
        this.executor = executor;
    }

    public synchronized boolean startWork(StartStopToken token, RuntimeExtras extras) {
        if (running.containsKey(token.id.workSpecId)) return false;
        ListenableFuture future = worker.apply(token.id, extras);
        running.put(token.id.workSpecId, future);
        future.addListener(new DispatchTask(future, this, token.id, 3), executor);
        return true;
    }

    @Override
    public void onExecuted(WorkGenerationalId id, boolean needsReschedule) {
        synchronized (this) {
            running.remove(id.workSpecId);
        }
        for (ExecutionListener l : listeners) l.onExecuted(id, needsReschedule);
    }
}
