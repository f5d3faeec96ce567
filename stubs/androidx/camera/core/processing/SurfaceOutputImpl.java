// Stand-in for CameraX's SurfaceOutputImpl: closed once closed.
package androidx.camera.core.processing;

public class SurfaceOutputImpl implements androidx.camera.core.SurfaceOutput {
    public boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
