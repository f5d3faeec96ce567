// Stand-in for the fragment library's platform transition impl.
package androidx.fragment.app;

public class FragmentTransitionCompat21 extends FragmentTransitionImpl {
}
