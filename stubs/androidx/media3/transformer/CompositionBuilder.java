// Stand-in for media3's Composition.Builder.
package androidx.media3.transformer;

import java.util.List;

/**
 * Accepts an empty list, unlike media3's builder, which rejects it.
 */
public final class CompositionBuilder {
    public final List<EditedMediaItemSequence> sequences;

    public CompositionBuilder(List<EditedMediaItemSequence> sequences) {
        this.sequences = sequences;
    }

    public Composition build() {
        return new Composition(sequences);
    }
}
