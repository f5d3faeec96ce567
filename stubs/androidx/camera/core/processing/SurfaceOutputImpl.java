// Stand-in for CameraX's SurfaceOutputImpl: closed once closed.
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;

public class SurfaceOutputImpl implements SurfaceOutput {
    public boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
