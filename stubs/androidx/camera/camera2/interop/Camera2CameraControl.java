// Stand-in for CameraX's Camera2CameraControl: the completer its tagged request's result completes.
package androidx.camera.camera2.interop;

public class Camera2CameraControl {
    public Object pendingCompleter;
}
