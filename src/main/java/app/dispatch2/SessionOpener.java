// The capture-session opener wrapper: impl is the implementation its calls reach.
package app.dispatch2;

public class SessionOpener {
    public SessionOpenerImpl impl;
}
