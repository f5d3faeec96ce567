// Stand-in for the event transport's runtime: the process-wide scheduler and uploader.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

public class TransportRuntime {
    static TransportRuntime instance;
    public final DefaultScheduler scheduler;
    public final Uploader uploader;

    TransportRuntime(DefaultScheduler scheduler, Uploader uploader) {
        this.scheduler = scheduler;
        this.uploader = uploader;
    }

    /**
     * Unlike the library's initialize(Context), this takes a ready scheduler and uploader and
     * replaces any earlier instance on every call.
     */
    public static synchronized void initialize(DefaultScheduler scheduler, Uploader uploader) {
        instance = new TransportRuntime(scheduler, uploader);
    }

    public static synchronized TransportRuntime getInstance() {
        if (instance == null) throw new IllegalStateException("Not initialized!");
        return instance;
    }
}
