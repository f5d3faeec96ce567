// Stand-in for media3's Util: time conversions.
package i2;

public final class f0_2 {
    public static final int a = android.os.Build.VERSION.SDK_INT;

    public static long P(long timeMs) {
        return timeMs == Long.MIN_VALUE || timeMs == -9223372036854775807L ? timeMs : timeMs * 1000;
    }

    public static boolean k(android.util.SparseArray array, int key) {
        return array.indexOfKey(key) >= 0;
    }
}
