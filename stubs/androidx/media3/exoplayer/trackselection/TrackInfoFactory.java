// Stand-in for media3's DefaultTrackSelector.TrackInfo.Factory: the candidate tracks of one group.
package androidx.media3.exoplayer.trackselection;

import com.google.common.collect.ImmutableList;
import androidx.media3.common.TrackGroup;

public interface TrackInfoFactory {
    ImmutableList createSelections(int rendererIndex, TrackGroup group, int[] supportedFormats);
}
