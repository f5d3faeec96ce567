// Stand-in for media3's DRM session event listener.
package androidx.media3.exoplayer.drm;

import androidx.media3.exoplayer.source.MediaPeriodId;

/**
 * Every method here is abstract, while media3's are default no-ops.
 */
public interface DrmSessionEventListener {
    void onDrmKeysRestored(int windowIndex, MediaPeriodId periodId);

    void onDrmSessionReleased(int windowIndex, MediaPeriodId periodId);

    void onDrmSessionAcquired(int windowIndex, MediaPeriodId periodId, int state);

    void onDrmKeysLoaded(int windowIndex, MediaPeriodId periodId);

    void onDrmKeysRemoved(int windowIndex, MediaPeriodId periodId);

    void onDrmSessionManagerError(int windowIndex, MediaPeriodId periodId, Exception error);
}
