// Stand-in for media3's PlaybackInfo: the player's state, selected tracks and error.
package player;

import androidx.media3.common.PlaybackException;

public final class PlaybackInfo {
    public int playbackState = 1;
    public boolean playWhenReady;
    public int playbackSuppressionReason;
    public PlaybackException playbackError;
    public TrackSelectorResult trackSelectorResult;
}
