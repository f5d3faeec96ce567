// Stand-in for ExoPlayer's AnalyticsListener.EventTime (second copy).
package legacyanalytics;

public class LegacyEventStamp extends analytics.EventStamp {
    public LegacyEventStamp(long realtimeMs, media.Timeline timeline, source.PeriodId mediaPeriodId) {
        super(realtimeMs, timeline, mediaPeriodId);
    }
}
