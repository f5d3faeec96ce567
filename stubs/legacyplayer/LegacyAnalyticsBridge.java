// Stand-in for ExoPlayer's playback-thread analytics hook (second copy).
package legacyplayer;

public class LegacyAnalyticsBridge extends player.AnalyticsBridge {
    public LegacyAnalyticsBridge(analytics.AnalyticsSink collector) {
        super(collector);
    }
}
