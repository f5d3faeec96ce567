// Stand-in for media3's EditedMediaItem.
package s4;

import f2.n0_2;

public final class w_2 {
    public final n0_2 a;
    public final boolean removeAudio;
    public final boolean removeVideo;
    public final y_2 effects;

    public w_2(v_2 builder) {
        this.a = builder.a;
        this.removeAudio = builder.b;
        this.removeVideo = builder.c;
        this.effects = builder.g;
    }
}
