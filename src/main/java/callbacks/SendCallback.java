package callbacks;

import android.util.Log;

// Result of a camera event sent to the Dart side: nothing to do on success, a failure is logged.
public class SendCallback {
    public void success() {
    }

    public void error(Throwable error) {
        Log.w("CameraEvents", "Event not delivered: " + error.getMessage());
    }
}
