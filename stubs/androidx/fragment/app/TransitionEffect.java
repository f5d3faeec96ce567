// Stand-in for the fragment library's transition effect: the entering shared elements by name.
package androidx.fragment.app;

public class TransitionEffect {
    public final androidx.collection.ArrayMap lastInViews = new androidx.collection.ArrayMap();
}
