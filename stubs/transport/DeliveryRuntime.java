// Stand-in for the event transport's runtime: the process-wide uploader.
package transport;

import upload.Uploader;

public class DeliveryRuntime {
    static DeliveryRuntime instance;
    public final Uploader uploader;

    DeliveryRuntime(Uploader uploader) {
        this.uploader = uploader;
    }

    public static synchronized void initialize(Uploader uploader) {
        instance = new DeliveryRuntime(uploader);
    }

    public static synchronized DeliveryRuntime instance() {
        if (instance == null) throw new IllegalStateException("Not initialized!");
        return instance;
    }
}
