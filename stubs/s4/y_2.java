// Stand-in for media3's Effects: audio processors and video effects.
package s4;

import java.util.List;

public final class y_2 {
    public final List a;
    public final List b;

    public y_2(List<? extends Object> audioProcessors, List<? extends Object> videoEffects) {
        this.a = audioProcessors;
        this.b = videoEffects;
    }
}
