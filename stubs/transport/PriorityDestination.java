// Stand-in for the event transport's destination under a second name.
package transport;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

public class PriorityDestination extends TransportContext {
    public PriorityDestination(String backendName, Priority priority) {
        super(backendName, priority);
    }

    public PriorityDestination withPriority(Priority priority) {
        return new PriorityDestination(backendName, priority);
    }
}
