// States of a camera capture session.
package app.dispatch2;

public enum SessionState {
    UNINITIALIZED, OPENING, OPENED, CLOSED, RELEASING, RELEASED
}
