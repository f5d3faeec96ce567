// Stand-in for CameraX's session config error listener.
package androidx.camera.core.impl;

public interface e1_2 {
    void a(h1_2 config, int error);
}
