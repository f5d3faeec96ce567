// Stand-in for the Flutter engine's activity binding interface.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

import io.flutter.plugin.common.ActivityResultListener;
import io.flutter.plugin.common.RequestPermissionsResultListener;

/**
 * No remove-listener methods here, unlike the engine's interface.
 */
public interface ActivityPluginBinding {
    Activity getActivity();

    void addActivityResultListener(ActivityResultListener listener);

    void addRequestPermissionsResultListener(RequestPermissionsResultListener listener);
}
