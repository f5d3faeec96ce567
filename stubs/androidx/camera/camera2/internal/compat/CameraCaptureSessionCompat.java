// Stand-in for CameraX's CameraCaptureSessionCompat: its executor-bound capture and session state callbacks, each holding the callback it hands calls on to.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;

public final class CameraCaptureSessionCompat {
    public static class CaptureCallbackExecutorWrapper {
        public final CameraCaptureSession.CaptureCallback callback;

        public CaptureCallbackExecutorWrapper(CameraCaptureSession.CaptureCallback callback) {
            this.callback = callback;
        }
    }

    public static final class StateCallbackExecutorWrapper {
        public final CameraCaptureSession.StateCallback callback;

        public StateCallbackExecutorWrapper(CameraCaptureSession.StateCallback callback) {
            this.callback = callback;
        }
    }
}
