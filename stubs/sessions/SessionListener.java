// Stand-in for ExoPlayer's DRM session event listener.
package sessions;

public interface SessionListener {
    void onSessionError(int windowIndex, source.PeriodId periodId, Exception error);
}
