// Stand-in for CameraX's config.
package androidx.camera.core.impl;

public interface Config {
}
