// Stand-in for the event transport's scheduler: hands events to a registered backend's store.
package com.google.android.datatransport.runtime.scheduling;

import app.dispatch2.DispatchRunnable;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Logger;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.TransportScheduleCallback;

/**
 * Unlike the library's scheduler, this holds no work scheduler, and one SQLite store serves as
 * both the event store and the synchronization guard.
 */
public class DefaultScheduler {
    public static final Logger logger = Logger.getLogger(DefaultScheduler.class.getName());
    public final Map<String, TransportBackend> backendRegistry;
    public final SQLiteEventStore guard;
    final Executor executor;

    public DefaultScheduler(Executor executor, Map<String, TransportBackend> backendRegistry, SQLiteEventStore guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.guard = guard;
    }

    public void schedule(TransportContext info, EventInternal event, TransportScheduleCallback callback) {
        executor.execute(new DispatchRunnable(this, info, callback, event, 9));
    }
}
