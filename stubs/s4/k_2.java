// Stand-in for media3's Composition: its sequences.
package s4;

import java.util.List;

public final class k_2 {
    public final List<x_2> a;

    public k_2(List<x_2> sequences) {
        this.a = sequences;
    }
}
