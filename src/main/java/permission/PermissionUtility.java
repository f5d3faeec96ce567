/*
 * Answers status checks and runs one permission request at a time, guarded by state.inProgress. A
 * request sorts its groups three ways: groups the manifest doesn't declare are answered 0 at once,
 * group 16 goes to the battery-optimization settings screen through startActivityForResult, and
 * the rest share one requestPermissions dialog. When group 16 is present, the dialog opens only
 * after the settings screen returns. Both results merge into one map that is handed to a
 * TaskDispatcher built with the state and the callback.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

import app.dispatch2.TaskDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import request.RequestState;

/**
 * Checks and requests permission groups. Group 16 is granted on a system screen; the other groups
 * are asked of the user with request code 24.
 */
public final class PermissionUtility {
    public final RequestState state = new RequestState();

    public int statusFor(Context context, int group) {
        List<String> names = PermissionStatusUtil.namesFor(context, group);
        // An undeclared group reports 0 instead of throwing, matching how request treats it.
        if (names.isEmpty()) {
            return 0;
        }
        // Group 16 has no runtime grant; its status is whether the system exempts this package
        // from battery optimization.
        if (group == 16) {
            PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            return power.isIgnoringBatteryOptimizations(context.getPackageName()) ? 1 : 0;
        }
        // Every declared name must be granted. For example, group 0 with READ_CALENDAR granted but
        // WRITE_CALENDAR not gives 0.
        for (String name : names) {
            if (context.checkSelfPermission(name) != PackageManager.PERMISSION_GRANTED) {
                return 0;
            }
        }
        return 1;
    }

    /** Starts a request and returns null, or returns why it can't start. */
    public String request(List<Integer> groups, Activity activity, PluginBindingHolder activityResults,
            PluginBindingHolder permissionResults, ResultCallback callback) {
        // The in-progress check comes before the activity check, so a second call is refused while
        // one runs, even if the activity is gone.
        if (state.inProgress) {
            return "A request for permissions is already running, please wait for it to finish before doing another request.";
        }
        if (activity == null) {
            return "Unable to detect current Android Activity.";
        }
        HashMap<Integer, Integer> results = new HashMap<>();
        ArrayList<String> names = new ArrayList<>();
        boolean systemScreen = false;
        // A duplicated group id adds its names twice and writes the same results key again.
        for (int group : groups) {
            List<String> declared = PermissionStatusUtil.namesFor(activity, group);
            if (declared.isEmpty()) {
                results.put(group, 0);
            } else if (group == 16) {
                systemScreen = true;
            } else {
                names.addAll(declared);
            }
        }
        // The flag is set only after both checks pass, so a refused call leaves a running request
        // untouched.
        state.inProgress = true;
        TaskDispatcher done = new TaskDispatcher(state, 0, callback);
        Runnable askUser = () -> {
            // If every group was undeclared or group 16, no dialog opens and the collected results
            // are delivered right away.
            if (names.isEmpty()) {
                done.onResult(results);
                return;
            }
            // The listener is registered before the dialog is requested, so the answer for code 24
            // has a handler when it arrives.
            permissionResults.binding.addRequestPermissionsResultListener(new RequestPermissionsHandler(activity, results, done));
            activity.requestPermissions(names.toArray(new String[0]), 24);
        };
        if (systemScreen) {
            // The settings screen's map is merged into results first, and then the ordinary dialog
            // follows.
            activityResults.binding.addActivityResultListener(new ActivityResultHandler(map -> {
                results.putAll(map);
                askUser.run();
            }));
            activity.startActivityForResult(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:" + activity.getPackageName())), 5672353);
        } else {
            askUser.run();
        }
        return null;
    }
}
