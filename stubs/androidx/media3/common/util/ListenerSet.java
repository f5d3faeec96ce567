// Stand-in for media3's ListenerSet: listeners that an event is sent to, in order; queued events wait until flushEvents sends them.
package androidx.media3.common.util;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerSet {
    public final List<Object> listeners = new CopyOnWriteArrayList<>();
    final ArrayDeque<ListenerEvent> queued = new ArrayDeque<>();

    public void add(Object listener) {
        listeners.add(listener);
    }

    public void send(ListenerEvent event) {
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }

    public void queueEvent(int eventFlag, ListenerEvent event) {
        queued.add(event);
    }

    public void flushEvents() {
        while (!queued.isEmpty()) send(queued.poll());
    }
}
