package app.video2;

import com.google.android.gms.internal.measurement.l5_2;

import java.io.File;

import core.UnitValue;
import function.UnaryFunction;
import queue.UploadQueue;

/**
 * Completion handler for a failed upload session. The throwable itself is ignored; only the
 * session status decides whether to clean up.
 */
public final class DeleteFileOnFailure implements UnaryFunction {
    public final UploadQueue $task;
    public final l5_2 $progressListener;
    public final File $tempFile;

    public DeleteFileOnFailure(UploadQueue session, l5_2 request, File file) {
        this.$task = session;
        this.$progressListener = request;
        this.$tempFile = file;
    }

    // Cancels the session and deletes the file when its status is non-zero.
    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        if (this.$task.getStatus(this.$progressListener) != 0) {
            this.$task.cancel();
            this.$tempFile.delete();
        }
        return UnitValue.INSTANCE;
    }
}
