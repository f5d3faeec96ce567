package io.flutter.plugins.camera;

// One open camera of the camera plugin: its features and its event sender.
public class Camera {
    public final CameraFeatures a;
    public final DartMessenger h;

    public Camera(CameraFeatures a, DartMessenger h) {
        this.a = a;
        this.h = h;
    }
}
