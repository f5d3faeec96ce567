// Stand-in for media3's EditedMediaItem.Builder: the item, audio/video removal, slow-motion flattening and effects.
package s4;

import f2.n0_2;

public final class v_2 {
    public final n0_2 a;
    public boolean b;
    public boolean c;
    public boolean d;
    public y_2 g = new y_2(java.util.Collections.emptyList(), java.util.Collections.emptyList());

    public v_2(n0_2 mediaItem) {
        this.a = mediaItem;
    }

    public w_2 a() {
        return new w_2(this);
    }
}
