// Stand-in for ExoPlayer's event dispatcher with its media period (one class with media.EventDispatcher).
package source;

import androidx.media3.exoplayer.source.MediaPeriodId;

public class EventContext extends media.EventDispatcher {
    public final MediaPeriodId periodId;

    public EventContext(int windowIndex, MediaPeriodId periodId) {
        super(windowIndex);
        this.periodId = periodId;
    }
}
