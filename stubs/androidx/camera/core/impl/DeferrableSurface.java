// Stand-in for CameraX's deferrable surface: terminates when its last use ends.
package androidx.camera.core.impl;

import concurrent.ResultCompleter;
import future.AsyncFuture;

public class DeferrableSurface {
    int useCount = 1;
    final ResultCompleter terminated = new ResultCompleter();

    public synchronized void decrementUseCount() {
        if (useCount > 0 && --useCount == 0) terminated.set(null);
    }

    public AsyncFuture getTerminationFuture() {
        return terminated;
    }
}
