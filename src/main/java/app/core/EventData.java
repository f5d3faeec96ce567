package app.core;

// A stored batch's upload status as sent to the service.
public final class EventData {
    public final Long rowId;

    public EventData(Long rowId) {
        this.rowId = rowId;
    }
}
