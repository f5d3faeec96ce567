package io.flutter.plugins.camera;

// One open camera of the camera plugin: its features and its event sender.
public class f_2 {
    public final CameraFeatures a;
    public final p_2 h;

    public f_2(CameraFeatures a, p_2 h) {
        this.a = a;
        this.h = h;
    }
}
