package app.broadcast;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

// The host whose application context a receiver holder registers on.
public class ReceiverHost {
  public final Context appContext;

  public ReceiverHost(Context context) {
    appContext = context.getApplicationContext();
  }

  // Sets the night bits of the context's configuration: mode 2 is night, any other day.
  public void applyNightMode(int mode) {
    Resources resources = appContext.getResources();
    Configuration config = new Configuration(resources.getConfiguration());
    config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
        | (mode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
    resources.updateConfiguration(config, resources.getDisplayMetrics());
  }
}
