/*
 * Opens the private preferences file app.core.measurement in onInitialize. prefs stays null until
 * then, and getPreferences runs checkInitialized before handing it out.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

// The runtime's SharedPreferences settings; PersistedSettings is the class.
public abstract class PreferencesComponent extends InitializableComponent {
    public final ServiceHub hub;
    SharedPreferences prefs;

    PreferencesComponent(ServiceHub hub) {
        super(hub);
        this.hub = hub;
    }

    @Override
    public void onInitialize() {
        prefs = hub.context.getSharedPreferences("app.core.measurement", Context.MODE_PRIVATE);
    }

    public final SharedPreferences getPreferences() {
        checkInitialized();
        return prefs;
    }
}
