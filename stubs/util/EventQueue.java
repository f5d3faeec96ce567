// Stand-in for media3's ListenerSet queue: events wait until flushEvents sends them to every listener in order.
package util;

import java.util.ArrayDeque;
import mediautil.ListenerEvent;

public final class EventQueue {
    public final mediautil.ListenerSet listeners = new mediautil.ListenerSet();
    final ArrayDeque<ListenerEvent> queued = new ArrayDeque<>();

    public void queueEvent(int eventFlag, ListenerEvent event) {
        queued.add(event);
    }

    public void flushEvents() {
        while (!queued.isEmpty()) listeners.send(queued.poll());
    }
}
