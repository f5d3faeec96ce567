// Stand-in for media3's EditedMediaItemSequence: items played one after another.
package s4;

import java.util.List;

public final class x_2 {
    public final List<w_2> a;
    public final boolean b;

    public x_2(List<w_2> items, boolean isLooping) {
        this.a = items;
        this.b = isLooping;
    }
}
