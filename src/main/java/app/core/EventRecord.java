package app.core;

public final class EventRecord {
    public final boolean active;
    public final String name;
    public final long timestamp;

    /**
     * The timestamp comes first here, unlike the field order.
     */
    public EventRecord(long j, String str, boolean z) {
        this.name = str;
        this.active = z;
        this.timestamp = j;
    }
}
