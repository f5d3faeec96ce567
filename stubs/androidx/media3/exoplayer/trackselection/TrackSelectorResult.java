// Stand-in for media3's TrackSelectorResult: the tracks selected.
package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.Tracks;

public final class TrackSelectorResult {
    public final Tracks tracks;

    public TrackSelectorResult(Tracks tracks) {
        this.tracks = tracks;
    }
}
