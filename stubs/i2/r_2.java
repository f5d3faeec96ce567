// Stand-in for media3's Log.
package i2;

import android.util.Log;

public final class r_2 {
    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
