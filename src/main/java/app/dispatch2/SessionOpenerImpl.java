// The capture-session opener: stop() ends its pending opens.
package app.dispatch2;

public interface SessionOpenerImpl {
    void stop();
}
