// Stand-in for ExoPlayer's AnalyticsListener.EventTime: when an event happened, on which timeline and period.
package androidx.media3.exoplayer.analytics;

public class EventTime {
    public final long realtimeMs;
    public final androidx.media3.common.Timeline timeline;
    public final androidx.media3.exoplayer.source.MediaPeriodId mediaPeriodId;

    public EventTime(long realtimeMs, androidx.media3.common.Timeline timeline, androidx.media3.exoplayer.source.MediaPeriodId mediaPeriodId) {
        this.realtimeMs = realtimeMs;
        this.timeline = timeline;
        this.mediaPeriodId = mediaPeriodId;
    }
}
