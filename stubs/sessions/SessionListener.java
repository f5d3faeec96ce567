// Stand-in for ExoPlayer's DRM session event listener.
package sessions;

public interface SessionListener {
    void onSessionError(int windowIndex, androidx.media3.exoplayer.source.MediaPeriodId periodId, Exception error);
}
