// Stand-in for CameraX's surface processor task: hands a surface output to the processor.
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;

public final class AddSurfaceOutputTask implements Runnable {
    final DefaultSurfaceProcessor processor;
    final SurfaceOutput output;

    public AddSurfaceOutputTask(DefaultSurfaceProcessor processor, int kind, SurfaceOutput output) {
        this.processor = processor;
        this.output = output;
    }

    @Override
    public void run() {
        processor.outputs.add(output);
    }
}
