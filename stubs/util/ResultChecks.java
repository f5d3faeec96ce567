// Stand-in for Kotlin's ResultKt.throwOnFailure, which the stdlib keeps from Kotlin callers: the Kotlin code reaches it through this holder.
package util;

public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
