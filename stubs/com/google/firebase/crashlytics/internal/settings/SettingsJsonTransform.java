// Stand-in for the crash-report library's settings JSON transform.
package com.google.firebase.crashlytics.internal.settings;

import app.core.SettingsParser;
import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsJsonTransform {
    Settings parseSettings(SettingsParser parser, JSONObject json) throws JSONException;
}
