// Stand-in for CameraX's ReadableConfig.
package androidx.camera.core.impl;

public interface ReadableConfig {
    Config getConfig();
}
