// Stand-in for the event transport's per-destination transport.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.TransportScheduleCallback;

public class TransportImpl {
    public final TransportContext destination;

    public TransportImpl(TransportContext destination) {
        this.destination = destination;
    }

    // Schedules the event for this destination at its priority; the callback gets null or the error.
    public void send(Event event, TransportScheduleCallback callback) {
        byte[] payload = event.payload instanceof byte[] ? (byte[]) event.payload : String.valueOf(event.payload).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        try {
            TransportRuntime.getInstance().scheduler.schedule(destination.withPriority(event.priority), new EventInternal(payload), callback);
        } catch (RuntimeException e) {
            callback.onSchedule(e);
        }
    }
}
