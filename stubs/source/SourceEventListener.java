// Stand-in for ExoPlayer's media-source event listener.
package source;

import androidx.media3.exoplayer.source.MediaPeriodId;

public interface SourceEventListener {
    void onEvent(int windowIndex, MediaPeriodId periodId, LoadData data);
}
