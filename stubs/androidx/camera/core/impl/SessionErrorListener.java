// Stand-in for CameraX's session config error listener.
package androidx.camera.core.impl;

public interface SessionErrorListener {
    void onError(SessionConfig config, int error);
}
