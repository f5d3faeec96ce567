// Stand-in for ExoPlayer's playback-thread hook into the analytics collector.
package androidx.media3.exoplayer;

public class AnalyticsBridge {
    public final androidx.media3.exoplayer.analytics.AnalyticsCollector collector;

    public AnalyticsBridge(androidx.media3.exoplayer.analytics.AnalyticsCollector collector) {
        this.collector = collector;
    }
}
