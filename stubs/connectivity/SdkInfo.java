// Stand-in for the older ExoPlayer copy's Util.SDK_INT.
package connectivity;

import android.os.Build;

public final class SdkInfo {
  public static final int SDK_INT = Build.VERSION.SDK_INT;
}
