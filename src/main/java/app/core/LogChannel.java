/*
 * Writes messages under tag Measurement at one fixed Android log priority; every public method
 * funnels into out.
 */
package app.core;

import android.util.Log;

// One level of the measurement logger: a message and its arguments go to android.util.Log.
public final class LogChannel {
    final int level;

    LogChannel(int level) {
        this.level = level;
    }

    void out(String msg, Object... args) {
        StringBuilder sb = new StringBuilder(msg);
        // Arguments follow the message after a colon and are comma separated, so out("Logging
        // event, origin", "open", "app") prints Logging event, origin: open, app.
        for (int i = 0; i < args.length; i++) sb.append(i == 0 ? ": " : ", ").append(args[i]);
        Log.println(level, "Measurement", sb.toString());
    }

    public void message(String msg) { out(msg); }

    public void log(String msg) { out(msg); }

    public void messageWithArg(Object arg, String msg) { out(msg, arg); }

    public void log(Object arg, String msg) { out(msg, arg); }

    public void messageWithArgs(Object arg, Object arg2, String msg) { out(msg, arg, arg2); }

    public void log(Object arg, Object arg2, String msg) { out(msg, arg, arg2); }
}
