// Stand-in for ExoPlayer's player parts: the analytics sink DRM events reach.
package androidx.media3.exoplayer;

public class PlayerComponents {
    public final androidx.media3.exoplayer.analytics.AnalyticsCollector analyticsSink;

    public PlayerComponents(androidx.media3.exoplayer.analytics.AnalyticsCollector analyticsSink) {
        this.analyticsSink = analyticsSink;
    }
}
