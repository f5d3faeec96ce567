// Stand-in for Kotlin's Result.throwOnFailure under a renamed name.
package common;

public final class Failures {
    public static void failWith(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
