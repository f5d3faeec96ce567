// Stand-in for a work library's scheduler: finished items leave the running set, waiting ones start while there is room.
package scheduling;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.Executor;
import work.WorkItem;

public class WorkScheduler {
    public final HashSet<WorkItem> running = new HashSet<>();
    public final ArrayDeque<WorkItem> waiting = new ArrayDeque<>();
    public final Map<Object, Object> keyed = new HashMap<>();
    final int maxRunning;
    final Executor executor;

    public WorkScheduler(int maxRunning, Executor executor) {
        this.maxRunning = maxRunning;
        this.executor = executor;
    }

    public synchronized void process(WorkItem item) {
        if (item.result != null) running.remove(item);
        while (running.size() < maxRunning && !waiting.isEmpty()) {
            WorkItem next = waiting.poll();
            running.add(next);
            executor.execute(next.work);
        }
    }
}
