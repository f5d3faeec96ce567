// Stand-in for AndroidX's launched-fragment info: who and request code.
package androidx.fragment.app;

public class LaunchedFragmentInfo {
    public String who;
    public int requestCode;
}
