/*
 * Holds a camera's state and last error, its attached session configs, its id and the sessions
 * being released, and logs debug lines tagged with that id. setState records a state and an error,
 * moveToState clears the error, and releaseSession hands back the session's own release future.
 */
package app.dispatch2;

import android.util.Log;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.CameraState.StateError;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

// The camera's controller: the sessions it is releasing.
public class CameraController {
    /**
     * Concurrent set, so sessions can be added or removed from callback threads without locking.
     */
    public final Set<CaptureSession> releasingSessions = ConcurrentHashMap.newKeySet();
    public final AttachState attachState = new AttachState();
    public final CameraInfo cameraInfo = new CameraInfo();
    public final SessionTracker sessionTracker = new SessionTracker();
    public CameraState state = CameraState.INITIALIZED;
    public StateError error;

    public static class AttachState {
        public final List<SessionConfig> attached = new ArrayList<>();

        public Collection<SessionConfig> getAttachedConfigs() {
            return attached;
        }
    }

    public static class CameraInfo {
        public String cameraId;
    }

    public static class SessionTracker {
        public int status;
    }

    public void debugLog(String message, Throwable th) {
        // Puts the camera id in braces before the message, so an id of 0 gives {0} Opening, and a
        // null id prints as null.
        Log.d("Camera2CameraImpl", "{" + cameraInfo.cameraId + "} " + message, th);
    }

    public void setState(CameraState state, StateError error, boolean notify) {
        this.state = state;
        this.error = error;
    }

    public void moveToState(CameraState state) {
        setState(state, null, true);
    }

    public ListenableFuture releaseSession(CaptureSession session) {
        return session.release();
    }
}
