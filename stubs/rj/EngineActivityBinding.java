// Stand-in for the Flutter engine's activity binding: the activity and the listener lists to
// which the activity forwards its results.
package rj;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import zj.ActivityResultListener;
import zj.PermissionsResultListener;

public class EngineActivityBinding implements xj.ActivityBinding {
    public final Activity activity;
    public final List<ActivityResultListener> activityResultListeners = new ArrayList<>();
    public final List<PermissionsResultListener> permissionsResultListeners = new ArrayList<>();

    public EngineActivityBinding(Activity activity) {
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
    public void addRequestPermissionsResultListener(PermissionsResultListener listener) {
        permissionsResultListeners.add(listener);
    }
}
