package io.flutter.plugins.camera;

// One open camera of the camera plugin: its features and its event sender.
public class Camera {
    public final CameraFeatures cameraFeatures;
    public final DartMessenger dartMessenger;

    public Camera(CameraFeatures cameraFeatures, DartMessenger dartMessenger) {
        this.cameraFeatures = cameraFeatures;
        this.dartMessenger = dartMessenger;
    }
}
