// Stand-in for AndroidX's FragmentManager: pending launches and the fragment store.
package androidx.fragment.app;

import java.util.ArrayDeque;

public class FragmentManager {
    public final ArrayDeque<Object> launchedFragments = new ArrayDeque<>();
    public FragmentStore fragmentStore;
}
