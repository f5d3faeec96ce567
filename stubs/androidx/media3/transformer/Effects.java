// Stand-in for media3's Effects: audio processors and video effects.
package androidx.media3.transformer;

import java.util.List;

public final class Effects {
    public final List audioProcessors;
    public final List videoEffects;

    public Effects(List<? extends Object> audioProcessors, List<? extends Object> videoEffects) {
        this.audioProcessors = audioProcessors;
        this.videoEffects = videoEffects;
    }
}
