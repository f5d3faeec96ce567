// Stand-in for ExoPlayer's DefaultAnalyticsCollector: its player and media-period queue tracker, the last time of each event id and the listeners events reach.
package androidx.media3.exoplayer.analytics;

import android.os.SystemClock;
import android.util.SparseArray;
import androidx.media3.exoplayer.source.MediaPeriodId;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerEvent;
import androidx.media3.common.util.ListenerSet;

public class DefaultAnalyticsCollector implements AnalyticsCollector {
    public final SparseArray<EventTime> eventTimes = new SparseArray<>();
    public final ListenerSet listeners = new ListenerSet();
    public final Player player;
    public final MediaPeriodQueueTracker periodTracker;

    public DefaultAnalyticsCollector() {
        this(null, null);
    }

    public DefaultAnalyticsCollector(Player player, MediaPeriodQueueTracker periodTracker) {
        this.player = player;
        this.periodTracker = periodTracker;
    }

    public void dispatch(EventTime time, int eventId, ListenerEvent event) {
        eventTimes.put(eventId, time);
        listeners.send(event);
    }

    public EventTime currentEventTime() {
        return new EventTime(SystemClock.elapsedRealtime(), player.getCurrentTimeline(), periodTracker.currentPeriod);
    }

    // 1024: DRM session manager error
    public void onDrmSessionManagerError(int windowIndex, MediaPeriodId periodId, Exception error) {
        // windowIndex is ignored here, while media3 uses it to build the event time.
        EventTime time = new EventTime(SystemClock.elapsedRealtime(), player.getCurrentTimeline(), periodId);
        dispatch(time, 1024, listener -> ((AnalyticsListener) listener).onDrmSessionManagerError(time, error));
    }
}
