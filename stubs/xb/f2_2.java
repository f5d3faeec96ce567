// Stand-in for Kotlin's ResultKt.throwOnFailure under its renamed name.
package xb;

public final class f2_2 {
    public static void g(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
