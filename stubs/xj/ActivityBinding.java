// Stand-in for the Flutter engine's activity binding interface under its renamed name.
package xj;

import android.app.Activity;

import zj.ActivityResultListener;
import zj.PermissionsResultListener;

public interface ActivityBinding {
    Activity getActivity();

    void addActivityResultListener(ActivityResultListener listener);

    void addRequestPermissionsResultListener(PermissionsResultListener listener);
}
