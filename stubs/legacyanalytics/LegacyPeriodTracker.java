// Stand-in for ExoPlayer's media-period queue tracker (second copy).
package legacyanalytics;

public class LegacyPeriodTracker extends analytics.PeriodTracker {
}
