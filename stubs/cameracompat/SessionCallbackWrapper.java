// Stand-in for CameraX's executor-bound session state callback: the callback it hands calls on to.
package cameracompat;

import android.hardware.camera2.CameraCaptureSession;

public final class SessionCallbackWrapper {
    public final CameraCaptureSession.StateCallback callback;

    public SessionCallbackWrapper(CameraCaptureSession.StateCallback callback) {
        this.callback = callback;
    }
}
