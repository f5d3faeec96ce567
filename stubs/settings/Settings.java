// Stand-in for the crash-report library's settings.
package settings;

import features.FeatureFlags;
import session.SessionConfig;

public final class Settings {
    public final long expiresAtMillis;
    public final SessionConfig session;
    public final FeatureFlags featureFlags;
    public final double maxCapacity;
    public final double reportsPerSecond;
    public final int intervalSeconds;

    public Settings(long expiresAtMillis, SessionConfig session, FeatureFlags featureFlags, double maxCapacity, double reportsPerSecond, int intervalSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.session = session;
        this.featureFlags = featureFlags;
        this.maxCapacity = maxCapacity;
        this.reportsPerSecond = reportsPerSecond;
        this.intervalSeconds = intervalSeconds;
    }
}
