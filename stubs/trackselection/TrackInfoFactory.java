// Stand-in for media3's DefaultTrackSelector.TrackInfo.Factory: the candidate tracks of one group.
package trackselection;

import collect.ImmutableSeq;
import media.TrackGroup;

public interface TrackInfoFactory {
    ImmutableSeq createSelections(int rendererIndex, TrackGroup group, int[] supportedFormats);
}
