// Stand-in for media3 transformer's composition: its sequences.
package androidx.media3.transformer;

import java.util.List;

public final class CompositionSequences {
    public final List sequences;

    public CompositionSequences(List sequences) {
        this.sequences = sequences;
    }
}
