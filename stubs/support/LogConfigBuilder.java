// Stand-in for ML Kit's logging config builder.
package support;

public final class LogConfigBuilder {
    public boolean useJson;
    public Boolean enabled;
}
