package app.broadcast;

import android.content.Context;

// The host whose application context a receiver holder registers on.
public class ReceiverHost {
  public final Context appContext;

  public ReceiverHost(Context context) {
    appContext = context.getApplicationContext();
  }
}
