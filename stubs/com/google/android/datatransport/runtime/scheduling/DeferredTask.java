// Stand-in for the event transport's deferred store work (kind 2: store one event).
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.CriticalSection;

public class DeferredTask implements CriticalSection {
    final DefaultScheduler scheduler;
    final TransportContext info;
    final EventInternal event;
    public final int kind;

    public DeferredTask(DefaultScheduler scheduler, TransportContext info, EventInternal event, int kind) {
        this.scheduler = scheduler;
        this.info = info;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        scheduler.guard.persist(info, event);
        return null;
    }
}
