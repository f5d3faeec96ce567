// Stand-in for ExoPlayer's DefaultAnalyticsCollector: the last time of each event id and the listeners events reach.
package analytics;

import android.util.SparseArray;
import mediautil.ListenerEvent;
import mediautil.ListenerSet;

public class AnalyticsCollector {
    public final SparseArray<EventTime> eventTimes = new SparseArray<>();
    public final ListenerSet listeners = new ListenerSet();

    public void dispatch(EventTime time, int eventId, ListenerEvent event) {
        eventTimes.put(eventId, time);
        listeners.send(event);
    }
}
