// Stand-in for Kotlin's Intrinsics under its renamed name.
package hf;

public final class b_2 {
    public static void e(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
