// Stand-in for ExoPlayer's DefaultAnalyticsCollector with its player and media-period queue tracker.
package analytics;

import android.os.SystemClock;
import media.Player;
import androidx.media3.exoplayer.source.MediaPeriodId;

public class EventCollector extends AnalyticsCollector implements AnalyticsSink {
    public final Player player;
    public final PeriodTracker periodTracker;

    public EventCollector(Player player, PeriodTracker periodTracker) {
        this.player = player;
        this.periodTracker = periodTracker;
    }

    public EventTime currentEventTime() {
        return new EventTime(SystemClock.elapsedRealtime(), player.getCurrentTimeline(), periodTracker.currentPeriod);
    }

    // 1024: DRM session manager error
    public void onDrmSessionManagerError(int windowIndex, MediaPeriodId periodId, Exception error) {
        EventTime time = new EventTime(SystemClock.elapsedRealtime(), player.getCurrentTimeline(), periodId);
        dispatch(time, 1024, listener -> ((PlaybackListener) listener).onSessionError(time, error));
    }
}
