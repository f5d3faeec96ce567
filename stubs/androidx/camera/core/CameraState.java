// Stand-in for CameraX's camera state: its error, a code and its cause.
package androidx.camera.core;

public abstract class CameraState {
    public static final class StateError {
        public final int code;
        public final Throwable cause;

        public StateError(int code, Throwable cause) {
            this.code = code;
            this.cause = cause;
        }
    }
}
