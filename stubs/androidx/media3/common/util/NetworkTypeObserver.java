// Stand-in for media3's network type observer singleton: the connectivity receiver keeps its type up to date.
package androidx.media3.common.util;

import android.content.Context;
import android.content.IntentFilter;
import app.broadcast.MultiplexReceiver;

public class NetworkTypeObserver {
  private static NetworkTypeObserver instance;
  public final Object lock = new Object();
  public int networkType;

  public NetworkTypeObserver(Context context) {
    context.registerReceiver(new MultiplexReceiver(this), new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
  }

  public static synchronized NetworkTypeObserver getInstance(Context context) {
    if (instance == null) {
      instance = new NetworkTypeObserver(context.getApplicationContext());
    }
    return instance;
  }

  /**
   * Only stores the type, while media3 also notifies its listeners when the type changes.
   */
  public static void updateNetworkType(int networkType, NetworkTypeObserver observer) {
    synchronized (observer.lock) {
      observer.networkType = networkType;
    }
  }
}
