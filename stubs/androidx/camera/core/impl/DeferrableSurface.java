// Stand-in for CameraX's deferrable surface: terminates when its last use ends.
package androidx.camera.core.impl;

import com.google.common.util.concurrent.ListenableFuture;
import concurrent.ResultCompleter;

public class DeferrableSurface {
    int useCount = 1;
    final ResultCompleter terminated = new ResultCompleter();

    public synchronized void decrementUseCount() {
        if (useCount > 0 && --useCount == 0) terminated.set(null);
    }

    public ListenableFuture getTerminationFuture() {
        return terminated;
    }
}
