// Stand-in for the fragment library's platform transition impl.
package androidx.fragment.app;

public class j1_2 extends l1_2 {
}
