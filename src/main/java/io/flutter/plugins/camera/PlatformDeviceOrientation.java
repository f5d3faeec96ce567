package io.flutter.plugins.camera;

// The device orientation as the camera plugin sends it to the Dart side.
public enum PlatformDeviceOrientation {
    PORTRAIT_UP, PORTRAIT_DOWN, LANDSCAPE_LEFT, LANDSCAPE_RIGHT
}
