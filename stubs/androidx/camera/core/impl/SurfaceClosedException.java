// Stand-in for CameraX's surface-closed exception: the closed deferrable surface.
package androidx.camera.core.impl;

public class SurfaceClosedException extends Exception {
    public final DeferrableSurface deferrableSurface;

    public SurfaceClosedException(String message, DeferrableSurface surface) {
        super(message);
        deferrableSurface = surface;
    }
}
