// Stand-in for media3's AnalyticsListener.Events: the event types of a batch and their times.
package androidx.media3.exoplayer.analytics;

import android.util.SparseArray;
import androidx.media3.common.FlagSet;

public final class EventsData {
    public final FlagSet flags;
    public final SparseArray<?> eventTimes;

    public EventsData(FlagSet flags, SparseArray<?> eventTimes) {
        this.flags = flags;
        this.eventTimes = eventTimes;
    }

    public boolean contains(int eventType) {
        return flags.contains(eventType);
    }
}
