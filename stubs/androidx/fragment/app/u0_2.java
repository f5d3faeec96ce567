// Stand-in for AndroidX's FragmentManager: pending launches E and the fragment store c.
package androidx.fragment.app;

import java.util.ArrayDeque;

public class u0_2 {
    public final ArrayDeque<Object> E = new ArrayDeque<>();
    public common.ComponentBuilder c;
}
