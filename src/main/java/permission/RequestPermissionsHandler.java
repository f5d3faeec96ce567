/*
 * Turns a permission request result for request code 24 into a map from group ids to status values
 * and passes it to the callback once. Each returned permission name is mapped to a group id by a
 * fixed table, and names outside the table are skipped. Statuses come from
 * PermissionStatusUtil.statusFor with the activity, the name and its grant result. Most groups
 * keep whatever status is already in the results map, so the first name seen decides them; the
 * foreground location group is the exception and is overwritten each time.
 */
package permission;

import android.app.Activity;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.dispatch2.TaskDispatcher;

import io.flutter.plugin.common.RequestPermissionsResultListener;

public final class RequestPermissionsHandler implements RequestPermissionsResultListener {
    public final Activity activity;
    public final ResultCallback resultCallback;
    /**
     * Set on the first matching delivery, so later deliveries for code 24 are ignored and the
     * callback runs at most once.
     */
    public boolean handled = false;
    /**
     * Supplied by the caller and filled in place; for most keys an entry that is already present
     * wins over a new result.
     */
    public final Map results;

    /**
     * The dispatcher is stored as the result callback, so it must implement ResultCallback.
     */
    public RequestPermissionsHandler(Activity activity, HashMap results, TaskDispatcher taskDispatcher) {
        this.activity = activity;
        this.resultCallback = taskDispatcher;
        this.results = results;
    }

    @Override // RequestPermissionsResultListener
    public final boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any other request code, or a repeat delivery, returns false so other registered
        // listeners may take it.
        if (!this.handled && requestCode == 24) {
            this.handled = true;
            for (int index = 0; index < permissions.length; index++) {
                String permission = permissions[index];
                // Dereferences the name, so a null entry throws NullPointerException here.
                permission.getClass();
                // Map the permission to its group id; 20 marks permissions without a group.
                int group = 12;
                switch (permission) {
                    case "android.permission.READ_SMS":
                    case "android.permission.RECEIVE_WAP_PUSH":
                    case "android.permission.RECEIVE_MMS":
                    case "android.permission.RECEIVE_SMS":
                    case "android.permission.SEND_SMS":
                        group = 13;
                        break;
                    case "android.permission.READ_CALENDAR":
                    case "android.permission.WRITE_CALENDAR":
                        group = 0;
                        break;
                    case "android.permission.READ_CALL_LOG":
                    case "android.permission.READ_PHONE_NUMBERS":
                    case "android.permission.BIND_CALL_REDIRECTION_SERVICE":
                    case "android.permission.READ_PHONE_STATE":
                    case "android.permission.CALL_PHONE":
                    case "android.permission.WRITE_CALL_LOG":
                    case "android.permission.USE_SIP":
                    case "com.android.voicemail.permission.ADD_VOICEMAIL":
                        group = 8;
                        break;
                    case "android.permission.ACCESS_FINE_LOCATION":
                    case "android.permission.ACCESS_COARSE_LOCATION":
                        group = 3;
                        break;
                    case "android.permission.BODY_SENSORS":
                        break;
                    case "android.permission.READ_EXTERNAL_STORAGE":
                    case "android.permission.WRITE_EXTERNAL_STORAGE":
                        group = 15;
                        break;
                    case "android.permission.WRITE_CONTACTS":
                    case "android.permission.GET_ACCOUNTS":
                    case "android.permission.READ_CONTACTS":
                        group = 2;
                        break;
                    case "android.permission.CAMERA":
                        group = 1;
                        break;
                    case "android.permission.ACTIVITY_RECOGNITION":
                        group = 19;
                        break;
                    case "android.permission.RECORD_AUDIO":
                        group = 7;
                        break;
                    case "android.permission.ACCESS_BACKGROUND_LOCATION":
                        group = 4;
                        break;
                    case "android.permission.ACCESS_MEDIA_LOCATION":
                        group = 18;
                        break;
                    default:
                        group = 20;
                        break;
                }
                // Names outside the table add no entry, and their grant result is never read.
                if (group != 20) {
                    // grantResults is indexed in step with permissions, so it must be at least as
                    // long.
                    int grantResult = grantResults[index];
                    Activity activity = this.activity;
                    // RECORD_AUDIO fills two keys, 7 and 14, each only if absent, with the status
                    // computed separately for each.
                    if (group == 7) {
                        if (!this.results.containsKey(7)) {
                            this.results.put(7, Integer.valueOf(PermissionStatusUtil.statusFor(activity, permission, grantResult)));
                        }
                        if (!this.results.containsKey(14)) {
                            this.results.put(14, Integer.valueOf(PermissionStatusUtil.statusFor(activity, permission, grantResult)));
                        }
                    } else if (group == 4) {
                        int backgroundStatus = PermissionStatusUtil.statusFor(activity, permission, grantResult);
                        if (!this.results.containsKey(4)) {
                            this.results.put(4, Integer.valueOf(backgroundStatus));
                        }
                    } else if (group == 3) {
                        int locationStatus = PermissionStatusUtil.statusFor(activity, permission, grantResult);
                        // Below API 29 Android has no separate background location grant, so the
                        // foreground result also fills key 4 when absent.
                        if (Build.VERSION.SDK_INT < 29 && !this.results.containsKey(4)) {
                            this.results.put(4, Integer.valueOf(locationStatus));
                        }
                        // Key 5 is set only once, from the first fine or coarse location name in
                        // the result.
                        if (!this.results.containsKey(5)) {
                            this.results.put(5, Integer.valueOf(locationStatus));
                        }
                        // Unlike other groups, key 3 is overwritten each time; with fine then
                        // coarse in one result, key 3 ends with the coarse status while key 5
                        // keeps the fine one.
                        this.results.put(Integer.valueOf(group), Integer.valueOf(locationStatus));
                    } else if (!this.results.containsKey(Integer.valueOf(group))) {
                        this.results.put(Integer.valueOf(group), Integer.valueOf(PermissionStatusUtil.statusFor(activity, permission, grantResult)));
                    }
                    if (activity != null) {
                        ArrayList names = PermissionStatusUtil.namesFor(activity, group);
                        if (names != null) {
                            names.isEmpty();
                        }
                    }
                }
            }
            // The callback receives the same map object given to the constructor, now updated in
            // place.
            this.resultCallback.onResult(this.results);
            return true;
        }
        return false;
    }
}
