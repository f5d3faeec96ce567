// Stand-in for the event transport's destination under a second name.
package transport;

import delivery.DeliveryPriority;
import runtime.TransportInfo;

public class PriorityDestination extends TransportInfo {
    public PriorityDestination(String backendName, DeliveryPriority priority) {
        super(backendName, priority);
    }

    public PriorityDestination withPriority(DeliveryPriority priority) {
        return new PriorityDestination(backendName, priority);
    }
}
