// Stand-in for Crashlytics' Logger.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public class Logger {
    public static final Logger INSTANCE = new Logger();

    public void debug(String message, Throwable t) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) Log.d("FirebaseCrashlytics", message, t);
    }

    /**
     * Warnings use the tag CrashReports, not Crashlytics' FirebaseCrashlytics.
     */
    public void warn(String message, Throwable t) {
        Log.w("CrashReports", message, t);
    }
}
