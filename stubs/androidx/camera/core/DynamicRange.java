// Stand-in for CameraX's dynamic range.
package androidx.camera.core;

public interface DynamicRange {
}
