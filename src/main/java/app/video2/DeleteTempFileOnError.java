/*
 * Cleanup callback that, when invoked with any cause, cancels the given Transformer export and
 * then deletes its temporary output file.
 */
package app.video2;

import androidx.media3.transformer.Transformer;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeleteTempFileOnError implements Function1<Object, Object> {
    public final int variant;
    public final File tempFile;
    public final Transformer transformer;

    public DeleteTempFileOnError(Transformer transformer, File tempFile, int variant) {
        this.variant = variant;
        this.transformer = transformer;
        this.tempFile = tempFile;
    }

    /**
     * Cancels and deletes unconditionally, unlike DeleteFileOnFailure, which first checks the
     * export status; the throwable is ignored.
     */
    public final void cleanup(Throwable it) {
        // Cancelling first stops the export before its output file is removed.
        this.transformer.cancel();
        this.tempFile.delete();
    }

    @Override
    public final Object invoke(Object cause) {
        // The cast needs a Throwable or null, so any other cause type throws ClassCastException
        // before cleanup runs.
        cleanup((Throwable) cause);
        return Unit.INSTANCE;
    }
}
