// Stand-in for Play services' and AndroidX's precondition checks.
package common;

import android.text.TextUtils;

public final class Checks extends com.google.android.gms.common.internal.Preconditions {
    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) throw new IllegalArgumentException("Given String is empty or null");
        return value;
    }

    public static Object checkNotNull(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    public static Object verify(Object value) {
        return checkNotNull(value);
    }
}
