// Stand-in for the Flutter engine's activity binding: the activity and the listener lists to
// which the activity forwards its results.
package io.flutter.embedding.engine;

import android.app.Activity;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import java.util.ArrayList;
import java.util.List;

import io.flutter.plugin.common.ActivityResultListener;
import io.flutter.plugin.common.RequestPermissionsResultListener;

public class FlutterEngineActivityPluginBinding implements ActivityPluginBinding {
    public final Activity activity;
    /**
     * These lists keep duplicates and add order; the engine's binding keeps its listeners in hash
     * sets.
     */
    public final List<ActivityResultListener> activityResultListeners = new ArrayList<>();
    public final List<RequestPermissionsResultListener> permissionsResultListeners = new ArrayList<>();

    public FlutterEngineActivityPluginBinding(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void addActivityResultListener(ActivityResultListener listener) {
        activityResultListeners.add(listener);
    }

    @Override
    public void addRequestPermissionsResultListener(RequestPermissionsResultListener listener) {
        permissionsResultListeners.add(listener);
    }
}
