// Stand-in for media3's media source event listener.
package androidx.media3.exoplayer.source;

import java.io.IOException;

public interface MediaSourceEventListener {
    /**
     * These callbacks are abstract here, whereas media3 gives each one an empty default body.
     */
    void onLoadCompleted(int windowIndex, MediaPeriodId periodId, LoadEventInfo info, MediaLoadData data);

    void onUpstreamDiscarded(int windowIndex, MediaPeriodId periodId, MediaLoadData data);

    void onDownstreamFormatChanged(int windowIndex, MediaPeriodId periodId, MediaLoadData data);

    void onLoadStarted(int windowIndex, MediaPeriodId periodId, LoadEventInfo info, MediaLoadData data);

    void onLoadCanceled(int windowIndex, MediaPeriodId periodId, LoadEventInfo info, MediaLoadData data);

    void onLoadError(int windowIndex, MediaPeriodId periodId, LoadEventInfo info, MediaLoadData data, IOException error, boolean canceled);

    default void onEvent(int windowIndex, LoadEventInfo info, MediaLoadData data) {
    }
}
