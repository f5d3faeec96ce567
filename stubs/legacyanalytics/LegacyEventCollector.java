// Stand-in for ExoPlayer's DefaultAnalyticsCollector (second copy).
package legacyanalytics;

import android.os.SystemClock;
import legacyplayer.LegacyPlayerHandle;
import analytics.EventTime;

public class LegacyEventCollector extends analytics.EventCollector<LegacyPlayerHandle, LegacyPeriodTracker> {
    public LegacyEventCollector(LegacyPlayerHandle player, LegacyPeriodTracker periodTracker) {
        super(player, periodTracker);
    }

    @Override
    public EventTime currentEventTime() {
        return new EventTime(SystemClock.elapsedRealtime(), player.currentTimeline(), periodTracker.currentPeriod);
    }
}
