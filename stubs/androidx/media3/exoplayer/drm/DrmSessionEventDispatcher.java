// Stand-in for media3's DRM session event dispatcher: tells every listener with its window and period.
package androidx.media3.exoplayer.drm;

import androidx.media3.exoplayer.source.MediaPeriodId;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Calls each listener directly on the calling thread, while media3 posts each call to the handler
 * the listener was added with.
 */
public final class DrmSessionEventDispatcher {
    public final CopyOnWriteArrayList<DrmSessionEventListener> listeners;
    public final int windowIndex;
    public final MediaPeriodId mediaPeriodId;

    public DrmSessionEventDispatcher(CopyOnWriteArrayList<DrmSessionEventListener> listeners, int windowIndex, MediaPeriodId periodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        mediaPeriodId = periodId;
    }

    public void drmKeysRestored() {
        for (DrmSessionEventListener l : listeners) l.onDrmKeysRestored(windowIndex, mediaPeriodId);
    }

    public void drmSessionReleased() {
        for (DrmSessionEventListener l : listeners) l.onDrmSessionReleased(windowIndex, mediaPeriodId);
    }

    public void drmSessionAcquired(int state) {
        for (DrmSessionEventListener l : listeners) l.onDrmSessionAcquired(windowIndex, mediaPeriodId, state);
    }

    public void drmKeysLoaded() {
        for (DrmSessionEventListener l : listeners) l.onDrmKeysLoaded(windowIndex, mediaPeriodId);
    }

    public void drmKeysRemoved() {
        for (DrmSessionEventListener l : listeners) l.onDrmKeysRemoved(windowIndex, mediaPeriodId);
    }

    public void drmSessionManagerError(Exception error) {
        for (DrmSessionEventListener l : listeners) l.onDrmSessionManagerError(windowIndex, mediaPeriodId, error);
    }
}
