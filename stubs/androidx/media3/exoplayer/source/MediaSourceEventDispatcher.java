// Stand-in for media3's media source event dispatcher: tells every listener with its window and period.
package androidx.media3.exoplayer.source;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaSourceEventDispatcher {
    public final CopyOnWriteArrayList<MediaSourceEventListener> listeners;
    public final int windowIndex;
    public final MediaPeriodId mediaPeriodId;

    public MediaSourceEventDispatcher(CopyOnWriteArrayList<MediaSourceEventListener> listeners, int windowIndex, MediaPeriodId mediaPeriodId, long offsetMs) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    /**
     * Each listener is called directly on the calling thread, whereas media3 posts each call to
     * that listener's handler.
     */
    public void loadCompleted(LoadEventInfo info, MediaLoadData data) {
        for (MediaSourceEventListener l : listeners) l.onLoadCompleted(windowIndex, mediaPeriodId, info, data);
    }

    public void upstreamDiscarded(MediaLoadData data) {
        for (MediaSourceEventListener l : listeners) l.onUpstreamDiscarded(windowIndex, mediaPeriodId, data);
    }

    public void downstreamFormatChanged(MediaLoadData data) {
        for (MediaSourceEventListener l : listeners) l.onDownstreamFormatChanged(windowIndex, mediaPeriodId, data);
    }

    public void loadStarted(LoadEventInfo info, MediaLoadData data) {
        for (MediaSourceEventListener l : listeners) l.onLoadStarted(windowIndex, mediaPeriodId, info, data);
    }

    public void loadCanceled(LoadEventInfo info, MediaLoadData data) {
        for (MediaSourceEventListener l : listeners) l.onLoadCanceled(windowIndex, mediaPeriodId, info, data);
    }

    public void loadError(LoadEventInfo info, MediaLoadData data, IOException error, boolean canceled) {
        for (MediaSourceEventListener l : listeners) l.onLoadError(windowIndex, mediaPeriodId, info, data, error, canceled);
    }
}
