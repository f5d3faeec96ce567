// Stand-in for the older ExoPlayer copy's track candidate: one track of a group with its support flags.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;

public final class TrackCandidate {
    public final int rendererIndex;
    public final TrackGroup group;
    public final int trackIndex;
    public final TrackSelectionParameters parameters;
    public final int support;
    public final boolean keepExisting;

    public TrackCandidate(int rendererIndex, TrackGroup group, int trackIndex, TrackSelectionParameters parameters, int support, boolean keepExisting) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
        this.keepExisting = keepExisting;
    }
}
