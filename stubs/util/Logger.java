// Stand-in for CameraX's logger.
package util;

import android.util.Log;

public final class Logger {
    public static void log(String tag, String message) {
        Log.e(tag, message);
    }
}
