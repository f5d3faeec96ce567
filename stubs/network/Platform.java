// Stand-in for media3's Util.SDK_INT (mediautil.Util is the same holder).
package network;

import android.os.Build;

public class Platform {
  public static final int SDK_INT = Build.VERSION.SDK_INT;
}
