// Stand-in for media3 transformer's per-sequence track tracker: the tracks seen and the count expected.
package androidx.media3.transformer;

import java.util.ArrayList;
import java.util.List;

public final class SequenceMetadata {
    public final List registeredTracks = new ArrayList();
    public int requiredTrackCount = -1;
}
