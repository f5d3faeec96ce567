// Stand-in for WorkManager's Logger.
package androidx.work;

import android.util.Log;

public class Logger {
  private static final Logger INSTANCE = new Logger();

  public static Logger get() {
    return INSTANCE;
  }

  /**
   * Always logs, ignoring WorkManager's minimum logging level.
   */
  public void debug(String tag, String message) {
    Log.d(tag, message);
  }
}
