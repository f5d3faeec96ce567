// Stand-in for the older ExoPlayer copy's per-group track candidate factory.
package com.google.android.exoplayer2.trackselection;

import com.google.common.collect.ImmutableList;

public interface TrackCandidateFactory {
    ImmutableList buildSources(int rendererIndex, com.google.android.exoplayer2.source.TrackGroup group, int[] support);
}
