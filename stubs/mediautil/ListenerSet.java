// Stand-in for media3's ListenerSet: listeners that an event is sent to, in order.
package mediautil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerSet {
    public final List<Object> listeners = new CopyOnWriteArrayList<>();

    public void add(Object listener) {
        listeners.add(listener);
    }

    public void send(ListenerEvent event) {
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }
}
