// Stand-in for the older ExoPlayer copy's network type observer.
package connectivity;

import android.content.Context;
import android.content.IntentFilter;
import app.broadcast.MultiplexReceiver;

public class NetworkTypeMonitor {
  public int networkType;

  public NetworkTypeMonitor(Context context) {
    context.registerReceiver(new MultiplexReceiver(this), new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
  }

  public static synchronized void updateNetworkType(NetworkTypeMonitor monitor, int networkType) {
    monitor.networkType = networkType;
  }
}
