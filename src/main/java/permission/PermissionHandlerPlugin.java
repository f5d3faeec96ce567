/*
 * Connects a permission method handler to the Flutter engine and to the current activity.
 * Attaching to the engine creates the method channel and a PermissionCallHandler and registers it
 * on that channel. Attaching to an activity hands the handler the activity and two
 * PluginBindingHolder wrappers over the same binding. Detaching from the activity clears those
 * three fields, and the config-change callbacks reuse the detach and attach paths. Detaching from
 * the engine unregisters and drops both objects, after which activity callbacks find a null
 * handler and do nothing.
 */
package permission;

import android.app.Activity;
import android.content.Context;

import io.flutter.embedding.engine.FlutterEngineActivityPluginBinding;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodChannel;

public final class PermissionHandlerPlugin implements FlutterPlugin, ActivityAware {
    /**
     * Non-null only between onAttachedToEngine and onDetachedFromEngine.
     */
    public MethodChannel methodChannel;
    public PermissionCallHandler methodCallHandler;

    @Override // ActivityAware
    public final void onAttachedToActivity(ActivityPluginBinding binding) {
        FlutterEngineActivityPluginBinding activityBinding = (FlutterEngineActivityPluginBinding) binding;
        Activity activity = activityBinding.activity;
        PluginBindingHolder activityResults = new PluginBindingHolder(activityBinding, 0);
        PluginBindingHolder permissionResults = new PluginBindingHolder(activityBinding, 1);
        PermissionCallHandler handler = this.methodCallHandler;
        // The handler is null before engine attach or after engine detach; the binding is then
        // ignored and the holders are discarded.
        if (handler != null) {
            handler.setActivity(activity);
            handler.activityResults = activityResults;
            handler.permissionResults = permissionResults;
        }
    }

    @Override // FlutterPlugin
    public final void onAttachedToEngine(FlutterPluginBinding binding) {
        Context context = binding.context;
        this.methodChannel = new MethodChannel(binding.messenger, "flutter.baseflow.com/permissions/methods");
        // Two distinct ServiceChecker instances are passed, in the second and fourth positions.
        this.methodCallHandler = new PermissionCallHandler(context, new ServiceChecker(), new PermissionUtility(), new ServiceChecker());
        this.methodChannel.setMethodCallHandler(this.methodCallHandler);
    }

    @Override // ActivityAware
    public final void onDetachedFromActivity() {
        PermissionCallHandler handler = this.methodCallHandler;
        if (handler != null) {
            handler.setActivity(null);
            handler.activityResults = null;
            handler.permissionResults = null;
        }
    }

    @Override // ActivityAware
    public final void onDetachedFromActivityForConfigChanges() {
        // Treated as a full detach; onReattachedToActivityForConfigChanges restores the fields
        // through onAttachedToActivity.
        onDetachedFromActivity();
    }

    @Override // FlutterPlugin
    public final void onDetachedFromEngine(FlutterPluginBinding binding) {
        // Requires onAttachedToEngine to have run first, since the channel is dereferenced without
        // a null check.
        this.methodChannel.setMethodCallHandler(null);
        this.methodChannel = null;
        this.methodCallHandler = null;
    }

    @Override // ActivityAware
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        onAttachedToActivity(binding);
    }
}
