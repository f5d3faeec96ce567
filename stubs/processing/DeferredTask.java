// Stand-in for the event transport's deferred store work (kind 2: store one event).
package processing;

import runtime.TransportEvent;
import runtime.TransportInfo;
import scheduling.EventScheduler;

public class DeferredTask implements guard.CriticalSection {
    final EventScheduler scheduler;
    final TransportInfo info;
    final TransportEvent event;
    public final int kind;

    public DeferredTask(EventScheduler scheduler, TransportInfo info, TransportEvent event, int kind) {
        this.scheduler = scheduler;
        this.info = info;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object runBatch() {
        scheduler.guard.persist(info, event);
        return null;
    }
}
