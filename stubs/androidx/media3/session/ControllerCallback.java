// Stand-in for media3's MediaController listener of session updates.
package androidx.media3.session;


public interface ControllerCallback {
    void onSessionUpdate(Object state, Payload payload);
}
