// Stand-in for the event transport's runtime: the process-wide scheduler and uploader.
package transport;

import scheduling.EventScheduler;
import upload.Uploader;

public class DeliveryRuntime {
    static DeliveryRuntime instance;
    public final EventScheduler scheduler;
    public final Uploader uploader;

    DeliveryRuntime(EventScheduler scheduler, Uploader uploader) {
        this.scheduler = scheduler;
        this.uploader = uploader;
    }

    public static synchronized void initialize(EventScheduler scheduler, Uploader uploader) {
        instance = new DeliveryRuntime(scheduler, uploader);
    }

    public static synchronized DeliveryRuntime instance() {
        if (instance == null) throw new IllegalStateException("Not initialized!");
        return instance;
    }
}
