// Stand-in for ExoPlayer's DRM session event dispatcher.
package sessions;

public class SessionContext extends source.EventContext {
    public SessionContext(int windowIndex, androidx.media3.exoplayer.source.MediaPeriodId periodId) {
        super(windowIndex, periodId);
    }
}
