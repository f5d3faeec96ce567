// Stand-in for the fragment library's special-effects operation: its fragment and its running effects.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class Operation {
    public final Fragment fragment;
    public final List<AnimationEffect> effects = new ArrayList<>();
    public boolean completed;

    public Operation(Fragment fragment) {
        this.fragment = fragment;
    }

    // The operation completes when its last effect completes.
    public final void completeEffect(AnimationEffect effect) {
        if (effects.remove(effect) && effects.isEmpty()) completed = true;
    }
}
