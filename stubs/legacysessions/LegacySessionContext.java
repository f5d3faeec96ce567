// Stand-in for ExoPlayer's DRM session event dispatcher (second copy).
package legacysessions;

public class LegacySessionContext extends sessions.SessionContext {
    public LegacySessionContext(int windowIndex, androidx.media3.exoplayer.source.MediaPeriodId periodId) {
        super(windowIndex, periodId);
    }
}
