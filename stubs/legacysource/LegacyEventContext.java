// Stand-in for ExoPlayer's media-source event dispatcher (second copy).
package legacysource;

public class LegacyEventContext extends source.EventContext {
    public LegacyEventContext(int windowIndex, androidx.media3.exoplayer.source.MediaPeriodId periodId) {
        super(windowIndex, periodId);
    }
}
