// Stand-in for CameraX's deferrable surface: terminates when its last use ends.
package androidx.camera.core.impl;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.concurrent.futures.ResolvableFuture;

public class DeferrableSurface {
    int useCount = 1;
    final ResolvableFuture terminated = new ResolvableFuture();

    public synchronized void decrementUseCount() {
        if (useCount > 0 && --useCount == 0) terminated.set(null);
    }

    public ListenableFuture getTerminationFuture() {
        return terminated;
    }
}
