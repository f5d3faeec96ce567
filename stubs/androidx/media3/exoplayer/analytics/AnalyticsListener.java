// Stand-in for ExoPlayer's AnalyticsListener: each callback does nothing unless overridden.
package androidx.media3.exoplayer.analytics;

public interface AnalyticsListener {
    default void onInputFormatChanged(EventTime time, androidx.media3.common.Format format, androidx.media3.exoplayer.DecoderReuseEvaluation evaluation, int kind) {
    }

    default void onDrmSessionManagerError(EventTime time, Exception error) {
    }
}
