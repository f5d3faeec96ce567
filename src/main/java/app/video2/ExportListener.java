package app.video2;

import java.io.File;

import kotlinx.coroutines.CancellableContinuation;
import queue.SessionCallback;

/**
 * SessionCallback carrying a waiter and a temp file; it declares no methods of its own.
 */
public final class ExportListener extends video.VideoEditListener implements SessionCallback {
    public final int variant;
    public final File $tempFile;
    public final CancellableContinuation $this_runTransaction;

    public ExportListener(CancellableContinuation waiter, File file, int i) {
        super(waiter, file, i);
        this.variant = i;
        this.$this_runTransaction = waiter;
        this.$tempFile = file;
    }
}
