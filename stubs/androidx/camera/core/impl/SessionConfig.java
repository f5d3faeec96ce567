// Stand-in for CameraX's session config: its surfaces and error listeners.
package androidx.camera.core.impl;

import java.util.List;

public class SessionConfig {
    final List<DeferrableSurface> surfaces;
    public final List<SessionErrorListener> errorListeners;

    public SessionConfig(List<DeferrableSurface> surfaces, List<SessionErrorListener> errorListeners) {
        this.surfaces = surfaces;
        this.errorListeners = errorListeners;
    }

    public List<DeferrableSurface> getSurfaces() {
        return surfaces;
    }
}
