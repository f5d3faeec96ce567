// The capture-session opener: stop() ends its pending opens.
package app.dispatch2;

public interface h2_2 {
    void stop();
}
