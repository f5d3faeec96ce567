// Stand-in for CameraX's logger.
package support;

import android.util.Log;

public final class Logs {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
