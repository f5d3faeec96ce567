package app.video2;

import java.io.File;

import core.UnitValue;
import function.UnaryFunction;
import queue.UploadQueue;

public final class DeleteTempFileOnError implements UnaryFunction {
    public final int variant;
    public final File $tempFile;
    public final UploadQueue $task;

    public DeleteTempFileOnError(UploadQueue session, File file, int i) {
        this.variant = i;
        this.$task = session;
        this.$tempFile = file;
    }

    /**
     * Cancels and deletes unconditionally, unlike DeleteFileOnFailure, which first checks the
     * session status; the throwable is ignored.
     */
    public final void cleanup(Throwable it) {
        this.$task.cancel();
        this.$tempFile.delete();
    }

    @Override
    public final Object invoke(Object obj) {
        cleanup((Throwable) obj);
        return UnitValue.INSTANCE;
    }
}
