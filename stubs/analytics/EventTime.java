// Stand-in for ExoPlayer's AnalyticsListener.EventTime: when an event happened, on which timeline and period.
package analytics;

public class EventTime {
    public final long realtimeMs;
    public final media.Timeline timeline;
    public final source.PeriodId mediaPeriodId;

    public EventTime(long realtimeMs, media.Timeline timeline, source.PeriodId mediaPeriodId) {
        this.realtimeMs = realtimeMs;
        this.timeline = timeline;
        this.mediaPeriodId = mediaPeriodId;
    }
}
