// Stand-in for ExoPlayer's AnalyticsListener.EventTime under a second name.
package analytics;

public class EventStamp extends EventTime {
    public EventStamp(long realtimeMs, media.Timeline timeline, androidx.media3.exoplayer.source.MediaPeriodId mediaPeriodId) {
        super(realtimeMs, timeline, mediaPeriodId);
    }
}
