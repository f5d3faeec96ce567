/*
 * Immutable pair of an app id and its reporting id, passed to the processor's calls.
 */
package app.core;

public final class AppMetadata {
    public final String appId;
    public final String reportingId;

    public AppMetadata(String appId, String reportingId) {
        this.appId = appId;
        this.reportingId = reportingId;
    }
}
