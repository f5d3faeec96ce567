/*
 * Maps a permission group id to the Android permission names behind it, and turns a grant result
 * into this code's status numbers. namesFor filters a fixed candidate list by what the package
 * declares, so a group the manifest leaves out gives an empty list. statusFor uses the activity's
 * rationale flag to tell a permanent denial from an ordinary one.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Permission names per group id and the status codes: 0 denied, 1 granted, 4 permanently denied.
 */
public final class PermissionStatusUtil {
    private static final String P = "android.permission.";

    /** The group's names that the app's manifest declares; empty when it declares none. */
    public static ArrayList namesFor(Context context, int group) {
        ArrayList<String> names = new ArrayList<>();
        List<String> declared;
        try {
            // GET_PERMISSIONS fills requestedPermissions, which is null when the manifest requests
            // nothing; that case becomes an empty list below.
            String[] requested = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            declared = requested == null ? List.of() : Arrays.asList(requested);
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package is not found, the result is an empty list rather than an
            // exception.
            return names;
        }
        // Names come out in candidate order, not manifest order. For example, group 0 with both
        // calendar permissions declared gives READ_CALENDAR, then WRITE_CALENDAR.
        for (String name : candidates(group)) {
            if (declared.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }

    public static int statusFor(Activity activity, String name, int grantResult) {
        if (grantResult == PackageManager.PERMISSION_GRANTED) {
            return 1;
        }
        // After a denial, a false rationale flag is read as permanently denied (4). With no
        // activity, the status falls back to 0.
        return activity != null && !activity.shouldShowRequestPermissionRationale(name) ? 4 : 0;
    }

    private static List<String> candidates(int group) {
        switch (group) {
            case 0: return List.of(P + "READ_CALENDAR", P + "WRITE_CALENDAR");
            case 1: return List.of(P + "CAMERA");
            case 2: return List.of(P + "READ_CONTACTS", P + "WRITE_CONTACTS", P + "GET_ACCOUNTS");
            // Groups 3 and 5 share the location names, just as 7 and 14 share RECORD_AUDIO.
            case 3:
            case 5: return List.of(P + "ACCESS_FINE_LOCATION", P + "ACCESS_COARSE_LOCATION");
            case 4: return List.of(P + "ACCESS_BACKGROUND_LOCATION");
            case 7:
            case 14: return List.of(P + "RECORD_AUDIO");
            case 8: return List.of(P + "READ_PHONE_STATE", P + "READ_PHONE_NUMBERS", P + "CALL_PHONE", P + "READ_CALL_LOG",
                    P + "WRITE_CALL_LOG", "com.android.voicemail.permission.ADD_VOICEMAIL", P + "USE_SIP",
                    P + "BIND_CALL_REDIRECTION_SERVICE");
            case 12: return List.of(P + "BODY_SENSORS");
            case 13: return List.of(P + "SEND_SMS", P + "RECEIVE_SMS", P + "READ_SMS", P + "RECEIVE_WAP_PUSH", P + "RECEIVE_MMS");
            case 15: return List.of(P + "READ_EXTERNAL_STORAGE", P + "WRITE_EXTERNAL_STORAGE");
            case 16: return List.of(P + "REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
            case 18: return List.of(P + "ACCESS_MEDIA_LOCATION");
            case 19: return List.of(P + "ACTIVITY_RECOGNITION");
            // Any id without a case has no candidates, so namesFor returns empty for it.
            default: return List.of();
        }
    }
}
