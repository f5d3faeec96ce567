// Stand-in for media3's network type observer singleton (joined to network.NetworkTypeObserver).
package mediautil;

import android.content.Context;

public class NetworkTypeObserver extends network.NetworkTypeObserver {
  private static NetworkTypeObserver instance;

  NetworkTypeObserver(Context context) {
    super(context);
  }

  public static synchronized NetworkTypeObserver getInstance(Context context) {
    if (instance == null) {
      instance = new NetworkTypeObserver(context.getApplicationContext());
    }
    return instance;
  }
}
