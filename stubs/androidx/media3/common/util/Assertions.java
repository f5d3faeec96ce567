// Stand-in for media3's Assertions.
package androidx.media3.common.util;

public class Assertions {
    public static void checkState(boolean ok) {
        if (!ok) throw new IllegalStateException();
    }

    public static void checkArgument(boolean ok) {
        if (!ok) throw new IllegalArgumentException();
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }
}
