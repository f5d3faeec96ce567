// Stand-in for ExoPlayer's Util.SDK_INT.
package util;

public class Platform {
    public static final int SDK_LEVEL = android.os.Build.VERSION.SDK_INT;
}
