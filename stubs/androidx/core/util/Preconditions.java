// Stand-in for AndroidX's Preconditions.
package androidx.core.util;

public final class Preconditions {
    public static Object checkNotNull(Object value) {
        // This throws with the message "null reference", whereas AndroidX throws it with no
        // message.
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }

    public static Object checkNotNull(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    public static void checkState(String message, boolean state) {
        if (!state) throw new IllegalStateException(message);
    }
}
