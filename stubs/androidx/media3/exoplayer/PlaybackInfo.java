// Stand-in for media3's PlaybackInfo: the player's state, selected tracks and error.
package androidx.media3.exoplayer;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.trackselection.TrackSelectorResult;

public final class PlaybackInfo {
    public int playbackState = 1;
    public boolean playWhenReady;
    public int playbackSuppressionReason;
    public PlaybackException playbackError;
    public TrackSelectorResult trackSelectorResult;
}
