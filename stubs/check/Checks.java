// Stand-in for Kotlin's Intrinsics under a renamed holder.
package check;

import kotlin.jvm.internal.Intrinsics;

public final class Checks extends checks.NullChecks {
    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
