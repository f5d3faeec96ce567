// Stand-in for CameraX's capture callback.
package androidx.camera.core.impl;

public interface CameraCaptureCallback {
}
