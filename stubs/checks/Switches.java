// Stand-in for CameraX's state precondition: fails with the message when the condition is false.
package checks;

public final class Switches {
    public static void toggle(Object message, boolean condition) {
        if (!condition) throw new IllegalStateException(String.valueOf(message));
    }
}
