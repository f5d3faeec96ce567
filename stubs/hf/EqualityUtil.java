// Stand-in for Kotlin's Intrinsics.areEqual under a renamed name.
package hf;

public final class EqualityUtil {
    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
