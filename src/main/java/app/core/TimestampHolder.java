// A timestamp holder; -9223372036854775807 means unset.
package app.core;

public final class TimestampHolder {
    public final long a;

    public TimestampHolder(long a) {
        this.a = a;
    }
}
