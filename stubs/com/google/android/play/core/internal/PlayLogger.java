// Stand-in for Play Core's logger: formats its arguments into android.util.Log.
package com.google.android.play.core.internal;

import android.util.Log;
import java.util.Locale;

public class PlayLogger {
  private final String tag;

  public PlayLogger(String tag) {
    this.tag = tag;
  }

  public void info(String format, Object... args) {
    Log.i(tag, String.format(Locale.US, format, args));
  }
}
