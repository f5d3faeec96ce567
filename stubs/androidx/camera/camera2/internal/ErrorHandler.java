// Stand-in for CameraX's capture session teardown after a failed open.
package androidx.camera.camera2.internal;

public final class ErrorHandler {
    public static void handle(Object session) {
        if (session instanceof AutoCloseable) {
            try {
                ((AutoCloseable) session).close();
            } catch (Exception ignored) {
            }
        }
    }
}
