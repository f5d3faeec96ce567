package app.core;

// One string kept in the settings' SharedPreferences; storing null removes it.
public final class PrefValue {
    final PreferencesComponent owner;
    final String key;

    public PrefValue(PreferencesComponent owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    public void store(String value) {
        owner.getPreferences().edit().putString(key, value).apply();
    }
}
