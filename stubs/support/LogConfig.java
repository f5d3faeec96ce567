// Stand-in for ML Kit's logging config.
package support;

public final class LogConfig {
    public final boolean useJson;
    public final Boolean enabled;

    public LogConfig(LogConfigBuilder builder) {
        useJson = builder.useJson;
        enabled = builder.enabled;
    }
}
