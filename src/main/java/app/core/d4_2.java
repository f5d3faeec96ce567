// A timestamp holder; -9223372036854775807 means unset.
package app.core;

public final class d4_2 {
    public final long a;

    public d4_2(long a) {
        this.a = a;
    }
}
