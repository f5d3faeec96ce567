// A timestamp holder; -9223372036854775807 means unset.
package app.core;

public final class TimestampHolder {
    public final long timestamp;

    public TimestampHolder(long timestamp) {
        this.timestamp = timestamp;
    }
}
