// Stand-in for CameraX's logger.
package androidx.camera.core;

import android.util.Log;

public final class Logger {
    /**
     * This stub always logs, whereas CameraX's Logger first checks its minimum log level.
     */
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
