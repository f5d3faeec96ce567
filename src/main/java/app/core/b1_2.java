package app.core;

import android.content.SharedPreferences;

// The runtime's SharedPreferences settings under their obfuscated name; PersistedSettings is the class.
public abstract class b1_2 extends InitializableComponent {
    public final ServiceHub X;
    SharedPreferences prefs;

    b1_2(ServiceHub hub) {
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
