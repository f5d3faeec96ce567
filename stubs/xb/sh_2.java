// Stand-in for Guava's Preconditions.checkArgument under its renamed name (message first).
package xb;

public final class sh_2 {
    public static void c(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void l(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
