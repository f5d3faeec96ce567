// Stand-in for the fragment library's special-effects operation: its fragment and its running effects.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class w1_2 {
    public final z_2 c;
    public final List<f_2> effects = new ArrayList<>();
    public boolean completed;

    public w1_2(z_2 fragment) {
        c = fragment;
    }

    // The operation completes when its last effect completes.
    public final void c(f_2 effect) {
        if (effects.remove(effect) && effects.isEmpty()) completed = true;
    }
}
