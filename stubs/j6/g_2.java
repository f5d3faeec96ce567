// Stand-in for CameraX's Logger.
package j6;

import android.util.Log;

public final class g_2 {
    public static void i(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
