// Stand-in for Kotlin's ResultKt.throwOnFailure under its renamed holder.
package util;

public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
