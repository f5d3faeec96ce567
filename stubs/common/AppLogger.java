// Stand-in for the crash-report library's logger.
package common;

import android.util.Log;

public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();

    public void warn(String message, Throwable t) {
        Log.w("CrashReports", message, t);
    }
}
