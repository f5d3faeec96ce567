// Stand-in for CameraX's default surface processor: its renderer, released flag, its outputs, guarded execution.
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class DefaultSurfaceProcessor {
    public final OpenGlRenderer processor;
    public final AtomicBoolean isReleased = new AtomicBoolean();
    public final ArrayList<SurfaceOutput> outputs = new ArrayList<>();

    public DefaultSurfaceProcessor(OpenGlRenderer processor) {
        this.processor = processor;
    }

    /**
     * This runs the task on the calling thread; CameraX posts it to the processor's GL thread and
     * runs onFailure if that is rejected.
     */
    public void executeSafely(Runnable task, Runnable onFailure) {
        if (isReleased.get()) {
            onFailure.run();
        } else {
            task.run();
        }
    }
}
