// Stand-in for a CameraX device quirk.
package androidx.camera.core.impl;

public interface Quirk {
}
