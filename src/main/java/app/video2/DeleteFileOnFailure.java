package app.video2;

import androidx.media3.transformer.Transformer;

import androidx.media3.transformer.ProgressHolder;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Cancellation handler of an export. The throwable itself is ignored; only the export status
 * decides whether to clean up.
 */
public final class DeleteFileOnFailure implements Function1<Object, Object> {
    public final Transformer transformer;
    public final ProgressHolder progressHolder;
    public final File tempFile;

    public DeleteFileOnFailure(Transformer transformer, ProgressHolder progressHolder, File tempFile) {
        this.transformer = transformer;
        this.progressHolder = progressHolder;
        this.tempFile = tempFile;
    }

    // Cancels the export and deletes the file when its status is non-zero.
    @Override
    public final Object invoke(Object cause) {
        if (this.transformer.getProgress(this.progressHolder) != 0) {
            this.transformer.cancel();
            this.tempFile.delete();
        }
        return Unit.INSTANCE;
    }
}
