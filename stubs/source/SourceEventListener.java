// Stand-in for ExoPlayer's media-source event listener.
package source;

public interface SourceEventListener {
    void onEvent(int windowIndex, PeriodId periodId, LoadData data);
}
