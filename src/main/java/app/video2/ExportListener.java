package app.video2;

import java.io.File;

import kotlinx.coroutines.CancellableContinuation;
import androidx.media3.transformer.TransformerListener;

/**
 * TransformerListener carrying a waiter and a temp file; it declares no methods of its own.
 */
public final class ExportListener extends video.VideoEditListener implements TransformerListener {
    public final int variant;
    public final File tempFile;
    public final CancellableContinuation waiter;

    public ExportListener(CancellableContinuation waiter, File file, int variant) {
        super(waiter, file, variant);
        this.variant = variant;
        this.waiter = waiter;
        this.tempFile = file;
    }
}
