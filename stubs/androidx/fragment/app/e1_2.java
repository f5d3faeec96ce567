// Stand-in for the fragment library's transition helper: the platform impl.
package androidx.fragment.app;

public final class e1_2 {
    public static final j1_2 a = new j1_2();
}
