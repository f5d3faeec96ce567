// Stand-in for ExoPlayer's playback-thread hook into the analytics collector.
package player;

public class AnalyticsBridge {
    public final analytics.AnalyticsSink collector;

    public AnalyticsBridge(analytics.AnalyticsSink collector) {
        this.collector = collector;
    }
}
