package app.core;

// The measurement settings kept in SharedPreferences (also reached as PreferencesComponent).
public final class PersistedSettings extends PreferencesComponent {
    PersistedSettings(ServiceHub hub) {
        super(hub);
    }

    public final PrefValue instanceIdPref = new PrefValue(this, "app_instance_id");

    public ConsentState getConsent() {
        return new ConsentState(getPreferences().getString("consent_settings", ""));
    }
}
