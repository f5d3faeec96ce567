// Stand-in for media3's Composition.Builder.
package s4;

import java.util.List;

public final class l_2 {
    public final List<x_2> a;

    public l_2(List<x_2> sequences) {
        this.a = sequences;
    }

    public k_2 a() {
        return new k_2(a);
    }
}
