// Stand-in for the event transport's per-destination transport.
package transport;

import runtime.TransportEvent;

public class ReportTransport {
    public final PriorityDestination destination;

    public ReportTransport(PriorityDestination destination) {
        this.destination = destination;
    }

    // Schedules the event for this destination at its priority; the callback gets null or the error.
    public void send(delivery.ReportEvent event, ScheduleCallback callback) {
        byte[] payload = event.payload instanceof byte[] ? (byte[]) event.payload : String.valueOf(event.payload).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        try {
            DeliveryRuntime.instance().scheduler.schedule(destination.withPriority(event.priority), new TransportEvent(payload), callback);
        } catch (RuntimeException e) {
            callback.onSchedule(e);
        }
    }
}
