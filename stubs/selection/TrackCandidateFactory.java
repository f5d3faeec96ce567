// Stand-in for the media library's per-group track candidate factory.
package selection;

import com.google.common.collect.ImmutableList;

public interface TrackCandidateFactory {
    ImmutableList buildSources(int rendererIndex, legacysource.LegacyTrackGroup group, int[] support);
}
