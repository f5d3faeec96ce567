// Stand-in for CameraX's surface processor task: closes a surface output.
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;

public final class CloseSurfaceOutputTask implements Runnable {
    final SurfaceOutput output;

    public CloseSurfaceOutputTask(SurfaceOutput output, int kind) {
        this.output = output;
    }

    @Override
    public void run() {
        output.close();
    }
}
