package app.core;

import android.content.SharedPreferences;

// The runtime's SharedPreferences settings; PersistedSettings is the class.
public abstract class PreferencesComponent extends InitializableComponent {
    public final ServiceHub X;
    SharedPreferences prefs;

    PreferencesComponent(ServiceHub hub) {
        super(hub);
        X = hub;
    }

    @Override
    public void onInitialize() {
        prefs = X.context.getSharedPreferences("app.core.measurement", 0);
    }

    public final SharedPreferences I() {
        checkInitialized();
        return prefs;
    }
}
