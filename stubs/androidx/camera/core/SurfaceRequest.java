// Stand-in for CameraX's SurfaceRequest: counts the requests made.
package androidx.camera.core;

public final class SurfaceRequest {
    public static int sequence;

    public SurfaceRequest() {
        sequence++;
    }
}
