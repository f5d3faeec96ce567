// Stand-in for ExoPlayer's AnalyticsListener.EventTime (second copy).
package legacyanalytics;

public class LegacyEventStamp extends analytics.EventStamp {
    public LegacyEventStamp(long realtimeMs, media.Timeline timeline, androidx.media3.exoplayer.source.MediaPeriodId mediaPeriodId) {
        super(realtimeMs, timeline, mediaPeriodId);
    }
}
