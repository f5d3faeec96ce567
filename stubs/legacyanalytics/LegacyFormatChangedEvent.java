// Stand-in for ExoPlayer's input-format-changed analytics event (second copy).
package legacyanalytics;

public class LegacyFormatChangedEvent extends analytics.FormatChangedEvent {
    public LegacyFormatChangedEvent(analytics.EventTime time, media.TrackFormat format, player.ReuseEvaluation evaluation, int kind) {
        super(time, format, evaluation, kind);
    }
}
