// Stand-in for the event transport's per-destination transport.
package transport;

public class ReportTransport {
    public final PriorityDestination destination;

    public ReportTransport(PriorityDestination destination) {
        this.destination = destination;
    }

    // Stores the event for this destination in the transport's event store; the callback gets null or the error.
    public void send(delivery.ReportEvent event, ScheduleCallback callback) {
        try {
            android.content.ContentValues row = new android.content.ContentValues();
            row.put("backend_name", destination.backendName);
            row.put("priority", event.priority.ordinal());
            row.put("payload", event.payload instanceof byte[] ? (byte[]) event.payload : String.valueOf(event.payload).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            DeliveryRuntime.instance().uploader.eventStore.getDatabase().insert("events", null, row);
        } catch (RuntimeException e) {
            callback.onSchedule(e);
            return;
        }
        callback.onSchedule(null);
    }
}
