// Stand-in for ExoPlayer's player parts: the analytics sink DRM events reach.
package player;

public class PlayerComponents {
    public final analytics.AnalyticsSink analyticsSink;

    public PlayerComponents(analytics.AnalyticsSink analyticsSink) {
        this.analyticsSink = analyticsSink;
    }
}
