package app.dispatch2;

import controller.SessionController;

// One event of a session controller, delivered to each of its listeners.
public final class DeferredEvent implements androidx.media3.common.util.ListenerEvent {
    final SessionController owner;
    final int event;
    final Object data;

    public DeferredEvent(SessionController owner, int event, Object data) {
        this.owner = owner;
        this.event = event;
        this.data = data;
    }

    @Override
    public void invoke(Object listener) {
        ((SessionController.Listener) listener).onEvent(owner, event, data);
    }
}
