// Stand-in for media3's Presentation: the output width and height (-1 keeps the aspect ratio).
package androidx.media3.effect;

import androidx.media3.common.Effect;

public final class Presentation implements Effect {
    public final int width;
    public final int height;

    public Presentation(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
