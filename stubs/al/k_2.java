// Stand-in for Kotlin's Unit under its renamed holder.
package al;

public final class k_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
