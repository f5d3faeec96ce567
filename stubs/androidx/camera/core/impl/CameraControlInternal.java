// Stand-in for CameraX's camera control: runs a submitted still capture.
package androidx.camera.core.impl;

public interface CameraControlInternal {
    void submitStillCapture(Runnable task);
}
