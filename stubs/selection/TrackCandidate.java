// Stand-in for the media library's track candidate: one track of a group with its support flags.
package selection;

import legacysource.LegacyTrackGroup;

public final class TrackCandidate {
    public final int rendererIndex;
    public final LegacyTrackGroup group;
    public final int trackIndex;
    public final SelectionParameters parameters;
    public final int support;
    public final boolean keepExisting;

    public TrackCandidate(int rendererIndex, LegacyTrackGroup group, int trackIndex, SelectionParameters parameters, int support, boolean keepExisting) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
        this.keepExisting = keepExisting;
    }
}
