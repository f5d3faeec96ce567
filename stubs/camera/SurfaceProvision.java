// Stand-in for CameraX's SurfaceRequest: counts the requests made.
package camera;

public final class SurfaceProvision {
    public static int sequence;

    public SurfaceProvision() {
        sequence++;
    }
}
