package app;

// The app core options being collected before they are built.
public class OptionsBuilder {
    public String apiKey, applicationId, databaseUrl, gcmSenderId, projectId, storageBucket, gaTrackingId;
}
