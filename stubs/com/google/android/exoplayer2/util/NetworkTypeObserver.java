// Stand-in for the older ExoPlayer copy's network type observer.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.IntentFilter;
import app.broadcast.MultiplexReceiver;

public class NetworkTypeObserver {
  public int networkType;

  public NetworkTypeObserver(Context context) {
    context.registerReceiver(new MultiplexReceiver(this), new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
  }

  /**
   * Stores the value only; the library's also tells its listeners of a change.
   */
  public static synchronized void updateNetworkType(NetworkTypeObserver monitor, int networkType) {
    monitor.networkType = networkType;
  }
}
