// Stand-in for ExoPlayer's DefaultAnalyticsCollector (second copy).
package legacyanalytics;

import android.os.SystemClock;
import legacyplayer.LegacyPlayerHandle;

public class LegacyEventCollector extends analytics.EventCollector<LegacyPlayerHandle, LegacyPeriodTracker> {
    public LegacyEventCollector(LegacyPlayerHandle player, LegacyPeriodTracker periodTracker) {
        super(player, periodTracker);
    }

    @Override
    public LegacyEventStamp currentEventTime() {
        return new LegacyEventStamp(SystemClock.elapsedRealtime(), player.currentTimeline(), periodTracker.currentPeriod);
    }
}
