// Stand-in for CameraX's API 23 compat call: a session's surface-prepared callback.
package cameracompat;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public final class SessionCallbackCompat {
    public static void notifySurfacePrepared(CameraCaptureSession.StateCallback callback, CameraCaptureSession session, Surface surface) {
        callback.onSurfacePrepared(session, surface);
    }
}
