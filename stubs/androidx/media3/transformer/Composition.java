// Stand-in for media3's Composition: its sequences.
package androidx.media3.transformer;

import java.util.List;

public final class Composition {
    public final List<EditedMediaItemSequence> sequences;

    public Composition(List<EditedMediaItemSequence> sequences) {
        this.sequences = sequences;
    }
}
