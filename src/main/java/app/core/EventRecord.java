/*
 * Immutable holder of an event name, its timestamp and an active flag.
 */
package app.core;

public final class EventRecord {
    public final boolean active;
    public final String name;
    public final long timestamp;

    public EventRecord(long timestamp, String name, boolean active) {
        this.name = name;
        this.active = active;
        this.timestamp = timestamp;
    }
}
