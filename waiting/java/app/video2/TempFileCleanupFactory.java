package app.video2;

import java.io.File;

import queue.SessionCallback;
import scope.CancellableWaiter;
import scope.CancellableWaiterImpl;

/**
 * SessionCallback carrying a waiter and a temp file; it declares no methods of its own.
 */
public final class TempFileCleanupFactory implements SessionCallback {
    public final int variant;
    public final File $tempFile;
    public final CancellableWaiter $this_runTransaction;

    public TempFileCleanupFactory(CancellableWaiterImpl waiter, File file, int i) {
        this.variant = i;
        this.$this_runTransaction = waiter;
        this.$tempFile = file;
    }
}
