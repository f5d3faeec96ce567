// Stand-in for ExoPlayer's AnalyticsListener: each callback does nothing unless overridden.
package analytics;

public interface PlaybackListener {
    default void onInputFormatChanged(EventTime time, androidx.media3.common.Format format, player.ReuseEvaluation evaluation, int kind) {
    }

    default void onSessionError(EventTime time, Exception error) {
    }
}
