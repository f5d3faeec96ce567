package app.core;

// One string kept in the settings' SharedPreferences; storing null removes it.
public final class PrefValue {
    final b1_2 owner;
    final String key;

    public PrefValue(b1_2 owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    public void store(String value) {
        owner.I().edit().putString(key, value).apply();
    }
}
