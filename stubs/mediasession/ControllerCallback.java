// Stand-in for media3's MediaController listener of session updates.
package mediasession;

import data.Payload;

public interface ControllerCallback {
    void onSessionUpdate(Object state, Payload payload);
}
