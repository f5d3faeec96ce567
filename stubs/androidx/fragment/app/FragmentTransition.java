// Stand-in for the fragment library's transition helper: the platform impl.
package androidx.fragment.app;

public final class FragmentTransition {
    public static final FragmentTransitionCompat21 PLATFORM_IMPL = new FragmentTransitionCompat21();
}
