// Stand-in for the fragment library's transition effect: its shared elements by name.
package androidx.fragment.app;

public class n_2 {
    public final collections.KeyedMap n = new collections.KeyedMap();
}
