// Stand-in for the event transport's destination: backend name and priority.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

public class TransportContext {
    public final String backendName;
    public final Priority priority;

    public TransportContext(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    /**
     * Copies just the name, as there is no extras field here.
     */
    public TransportContext withPriority(Priority priority) {
        return new TransportContext(backendName, priority);
    }
}
