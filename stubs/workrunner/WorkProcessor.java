// Stand-in for WorkManager's Processor: starts each work once; its future's value (needs reschedule) reaches the listeners.
package workrunner;

import app.dispatch.DispatchTask;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.function.BiFunction;
import workmodel.RuntimeExtras;
import workmodel.WorkId;

public class WorkProcessor implements ExecutionListener {
    public final Map<String, ListenableFuture> running = new HashMap<>();
    public final List<ExecutionListener> listeners = new CopyOnWriteArrayList<>();
    final BiFunction<WorkId, RuntimeExtras, ListenableFuture> worker;
    final Executor executor;

    public WorkProcessor(BiFunction<WorkId, RuntimeExtras, ListenableFuture> worker, Executor executor) {
        this.worker = worker;
        this.executor = executor;
    }

    public synchronized boolean startWork(StartToken token, RuntimeExtras extras) {
        if (running.containsKey(token.id.workSpecId)) return false;
        ListenableFuture future = worker.apply(token.id, extras);
        running.put(token.id.workSpecId, future);
        future.addListener(new DispatchTask(future, this, token.id, 3), executor);
        return true;
    }

    @Override
    public void onExecuted(WorkId id, boolean needsReschedule) {
        synchronized (this) {
            running.remove(id.workSpecId);
        }
        for (ExecutionListener l : listeners) l.onExecuted(id, needsReschedule);
    }
}
