// Stand-in for a media session controller: its state, pending request and result, published info and listeners.
package controller;

import app.dispatch2.DeferredEvent;
import java.util.ArrayList;
import java.util.Collection;

public class SessionController {
    public int state;
    public Object pendingRequest, pendingResult;
    public final Info info = new Info();
    public final androidx.media3.common.util.ListenerSet events = new androidx.media3.common.util.ListenerSet();

    // Event 0 hands the current info to every listener at once.
    public static void publish(SessionController controller) {
        controller.events.queueEvent(-1, new DeferredEvent(controller, 0, controller.info));
        controller.events.flushEvents();
    }

    public interface Listener {
        void onEvent(SessionController controller, int event, Object data);
    }

    public static final class Info {
        public final Items items = new Items();
        public String primaryText, secondaryText;
        public ErrorInfo lastError;
        public int status;

        public void reset() {
            items.clear();
            primaryText = secondaryText = null;
            lastError = null;
            status = 0;
        }
    }

    public static final class Items extends ArrayList<Object> {
        public void replaceWith(Collection<?> items) {
            clear();
            addAll(items);
        }
    }
}
