/*
 * Routes the permissions channel's method calls. Status checks reply at once from
 * PermissionUtility or ServiceChecker. A request is handed to PermissionUtility along with the
 * current activity and both binding holders, and its reply comes later through the success
 * callback. activity, activityResults and permissionResults are set from outside after
 * construction; a request made while activity is null is answered with an error.
 */
package permission;

import android.app.Activity;
import android.content.Context;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.List;

/**
 * The permissions channel's calls: checkPermissionStatus and checkServiceStatus take a group id,
 * requestPermissions a list of group ids.
 */
public final class PermissionCallHandler implements MethodChannel.MethodCallHandler {
    public final Context context;
    public final ServiceChecker settings;
    public final PermissionUtility permissions;
    public final ServiceChecker services;
    public Activity activity;
    public PluginBindingHolder activityResults;
    public PluginBindingHolder permissionResults;

    public PermissionCallHandler(Context context, ServiceChecker settings, PermissionUtility permissions, ServiceChecker services) {
        this.context = context;
        this.settings = settings;
        this.permissions = permissions;
        this.services = services;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "checkPermissionStatus":
                // The argument must be an Integer group id; any other type throws a
                // ClassCastException before a reply is sent.
                result.success(permissions.statusFor(context, (Integer) call.arguments));
                return;
            case "checkServiceStatus":
                result.success(services.statusFor(context, (Integer) call.arguments));
                return;
            case "requestPermissions":
                // result::success receives the group-to-status map when the request finishes. A
                // non-null string means the request never started, and it is reported through
                // result.error instead.
                String error = permissions.request((List<Integer>) call.arguments, activity, activityResults, permissionResults, result::success);
                if (error != null) {
                    result.error("PermissionHandler.PermissionManager", error, null);
                }
                return;
            default:
                result.notImplemented();
        }
    }
}
