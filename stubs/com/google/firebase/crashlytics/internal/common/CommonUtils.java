// Stand-in for the crash-report library's common helpers.
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.Logger;
import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.ExecutionException;
import com.google.android.gms.tasks.Task;

public final class CommonUtils {
    /**
     * In this stub a failed close is logged at warning level, whereas Crashlytics logs it as an
     * error.
     */
    public static void closeOrLog(Closeable closeable, String message) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            Logger.INSTANCE.warn(message, e);
        }
    }

    public static Object awaitTask(Task task) throws Exception {
        try {
            return task.get();
        } catch (ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }
}
