// Stand-in for CameraX's use-case capture type.
package androidx.camera.core.impl;

public enum CaptureType {
    METERING_REPEATING
}
