// Stand-in for the event transport's destination: backend name and priority.
package runtime;

import delivery.DeliveryPriority;

public class TransportInfo {
    public final String backendName;
    public final DeliveryPriority priority;

    public TransportInfo(String backendName, DeliveryPriority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
