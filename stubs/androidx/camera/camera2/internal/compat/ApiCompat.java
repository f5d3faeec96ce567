// Stand-in for CameraX's ApiCompat: the API 23 call of a session's surface-prepared callback.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public final class ApiCompat {
    public static final class Api23Impl {
        public static void onSurfacePrepared(CameraCaptureSession.StateCallback callback, CameraCaptureSession session, Surface surface) {
            callback.onSurfacePrepared(session, surface);
        }
    }
}
