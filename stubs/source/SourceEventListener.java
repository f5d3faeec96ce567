// Stand-in for ExoPlayer's media-source event listener.
package source;

import androidx.media3.exoplayer.source.MediaPeriodId;
import androidx.media3.exoplayer.source.MediaLoadData;

public interface SourceEventListener {
    void onEvent(int windowIndex, MediaPeriodId periodId, MediaLoadData data);
}
