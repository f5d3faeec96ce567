// Stand-in for CameraX's surface processor task: closes a surface output.
package androidx.camera.core.processing;

public final class CloseSurfaceOutputTask implements Runnable {
    final androidx.camera.core.SurfaceOutput output;

    public CloseSurfaceOutputTask(androidx.camera.core.SurfaceOutput output, int kind) {
        this.output = output;
    }

    @Override
    public void run() {
        output.close();
    }
}
