/*
 * Immutable holder of the seven values an app core starts with, each set once in the constructor.
 */
package app;

// The options an app core is initialized with.
public class AppOptions {
    public final String applicationId, apiKey, databaseUrl, gaTrackingId, gcmSenderId, storageBucket, projectId;

    /**
     * Takes applicationId before apiKey, which is the reverse of OptionsBuilder's field order, so
     * check argument positions.
     */
    public AppOptions(String applicationId, String apiKey, String databaseUrl, String gaTrackingId, String gcmSenderId, String storageBucket, String projectId) {
        this.applicationId = applicationId;
        this.apiKey = apiKey;
        this.databaseUrl = databaseUrl;
        this.gaTrackingId = gaTrackingId;
        this.gcmSenderId = gcmSenderId;
        this.storageBucket = storageBucket;
        this.projectId = projectId;
    }
}
