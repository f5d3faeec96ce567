// Stand-in for the fragment library's transition impl: a view's bounds on screen.
package androidx.fragment.app;

import android.graphics.Rect;
import android.view.View;

public class FragmentTransitionImpl {
    public static void getBoundsOnScreen(View view, Rect rect) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        rect.set(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
