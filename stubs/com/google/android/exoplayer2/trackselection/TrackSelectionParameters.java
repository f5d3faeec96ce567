// Stand-in for the older ExoPlayer copy's track selection parameters.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelectionParameters {
}
