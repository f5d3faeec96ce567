// Stand-in for the fragment library's Fragment.
package androidx.fragment.app;

public class z_2 implements holder.FragmentHolder {
    public void t(int requestCode, int resultCode, android.content.Intent data) {
    }
}
