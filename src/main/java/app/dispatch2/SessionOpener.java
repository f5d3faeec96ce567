// The capture-session opener wrapper: Y is the implementation its calls reach.
package app.dispatch2;

public class SessionOpener {
    public h2_2 Y;
}
