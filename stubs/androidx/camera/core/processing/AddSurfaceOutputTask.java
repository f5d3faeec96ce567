// Stand-in for CameraX's surface processor task: hands a surface output to the processor.
package androidx.camera.core.processing;

public final class AddSurfaceOutputTask implements Runnable {
    final DefaultSurfaceProcessor processor;
    final androidx.camera.core.SurfaceOutput output;

    public AddSurfaceOutputTask(DefaultSurfaceProcessor processor, int kind, androidx.camera.core.SurfaceOutput output) {
        this.processor = processor;
        this.output = output;
    }

    @Override
    public void run() {
        processor.outputs.add(output);
    }
}
