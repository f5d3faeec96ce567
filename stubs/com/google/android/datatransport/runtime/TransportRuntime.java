// Stand-in for the event transport's runtime: the process-wide scheduler and uploader.
package com.google.android.datatransport.runtime;

import scheduling.EventScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

public class TransportRuntime {
    static TransportRuntime instance;
    public final EventScheduler scheduler;
    public final Uploader uploader;

    TransportRuntime(EventScheduler scheduler, Uploader uploader) {
        this.scheduler = scheduler;
        this.uploader = uploader;
    }

    public static synchronized void initialize(EventScheduler scheduler, Uploader uploader) {
        instance = new TransportRuntime(scheduler, uploader);
    }

    public static synchronized TransportRuntime getInstance() {
        if (instance == null) throw new IllegalStateException("Not initialized!");
        return instance;
    }
}
