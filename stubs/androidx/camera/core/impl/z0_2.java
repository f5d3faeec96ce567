// Stand-in for CameraX's ReadableConfig.
package androidx.camera.core.impl;

public interface z0_2 {
    f0_2 getConfig();
}
