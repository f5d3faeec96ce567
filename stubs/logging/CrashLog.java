// Stand-in for Crashlytics' Logger.
package logging;

import android.util.Log;

public class CrashLog {
    public static final CrashLog INSTANCE = new CrashLog();

    public void debug(String message, Throwable t) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) Log.d("FirebaseCrashlytics", message, t);
    }
}
