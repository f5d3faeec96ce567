// Stand-in for CameraX's use-case capture type.
package androidx.camera.core.impl;

public enum s1_2 {
    METERING_REPEATING
}
