// Stand-in for Play services' preconditions.
package util;

import android.text.TextUtils;

public final class Checks {
    public static String checkNotEmpty(String message, String value) {
        if (TextUtils.isEmpty(value)) throw new IllegalArgumentException(message);
        return value;
    }
}
