// Stand-in for ExoPlayer's AnalyticsCollector interface.
package androidx.media3.exoplayer.analytics;

public interface AnalyticsCollector {
}
