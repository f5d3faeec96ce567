// Stand-in for the fragment library's Fragment.
package androidx.fragment.app;

public class Fragment {
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    }
}
