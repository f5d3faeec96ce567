package video;

import java.io.File;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import androidx.media3.transformer.ExportResult;
import androidx.media3.transformer.TransformerListener;

/** The video task's export listener: its operation, output file and the continuation a finished export resumes. */
public class VideoEditListener implements TransformerListener {
    public final int operation;
    public final File outputFile;
    public final CancellableContinuation continuation;

    public VideoEditListener(CancellableContinuation waiter, File outputFile, int operation) {
        this.operation = operation;
        this.outputFile = outputFile;
        continuation = waiter;
    }

    @Override
    public void notifyExportCompleted(ExportResult result) {
        if (continuation.isActive()) continuation.resumeWith(Unit.INSTANCE);
    }
}
