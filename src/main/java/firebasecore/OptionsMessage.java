package firebasecore;

// The app core options as the Dart side sends them.
public class OptionsMessage {
    public String apiKey, appId, messagingSenderId, projectId, authDomain, databaseUrl, storageBucket, trackingId;
}
