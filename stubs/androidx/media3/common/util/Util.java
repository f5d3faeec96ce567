// Stand-in for media3's Util: the SDK level, time conversions, sparse array and object equality checks, invariant formatting and platform error codes.
package androidx.media3.common.util;

import java.util.Locale;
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

    public static String formatInvariant(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    public static int getErrorCodeFromPlatformDiagnosticsInfo(String diagnosticsInfo) {
        if (diagnosticsInfo == null) return 0;
        // Drops trailing empty parts, while media3's split keeps them, so "x_5_" gives 5 here and
        // 0 there.
        String[] parts = diagnosticsInfo.split("_");
        if (parts.length < 2) return 0;
        try {
            int code = Integer.parseInt(parts[parts.length - 1]);
            return parts.length >= 3 && parts[parts.length - 2].equals("neg") ? -code : code;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
