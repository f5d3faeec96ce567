// Stand-in for AndroidX's launched-fragment info: who X and request code Y.
package androidx.fragment.app;

public class q0_2 {
    public String X;
    public int Y;
}
