// Stand-in for media3's Util: time conversions, sparse array and object equality checks.
package androidx.media3.common.util;

import java.util.Objects;

public final class Util {
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;

    public static long msToUs(long timeMs) {
        return timeMs == Long.MIN_VALUE || timeMs == -9223372036854775807L ? timeMs : timeMs * 1000;
    }

    public static boolean contains(android.util.SparseArray array, int key) {
        return array.indexOfKey(key) >= 0;
    }

    public static boolean areEqual(Object o1, Object o2) {
        return Objects.equals(o1, o2);
    }
}
