package app.dispatch2;

import future.AsyncFuture;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

// The camera's controller: the sessions it is releasing.
public class CameraController {
    public final Set<CaptureSession> releasingSessions = ConcurrentHashMap.newKeySet();
    public final AttachState attachState = new AttachState();
    public final CameraInfo cameraInfo = new CameraInfo();
    public final SessionTracker sessionTracker = new SessionTracker();
    public CameraState state = CameraState.INITIALIZED;
    public camera.CameraError error;

    public static class AttachState {
        public final java.util.List<androidx.camera.core.impl.h1_2> attached = new java.util.ArrayList<>();

        public java.util.Collection<androidx.camera.core.impl.h1_2> getAttachedConfigs() {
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
        android.util.Log.d("Camera2CameraImpl", "{" + cameraInfo.cameraId + "} " + message, th);
    }

    public void setState(CameraState state, camera.CameraError error, boolean notify) {
        this.state = state;
        this.error = error;
    }

    public void moveToState(CameraState state) {
        setState(state, null, true);
    }

    public AsyncFuture releaseSession(CaptureSession session) {
        return session.release();
    }
}
