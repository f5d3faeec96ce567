package permission;

import android.app.Activity;
import android.content.Context;

import zj.CallChannel;

/**
 * Registers the permissions method channel and passes activity attach and detach on to the call
 * handler.
 */
public final class PermissionHandlerPlugin implements wj.EnginePlugin, xj.ActivityAttachable {
    public CallChannel methodChannel;
    public PermissionCallHandler methodCallHandler;

    @Override // xj.ActivityAttachable
    public final void onAttachedToActivity(xj.ActivityBinding binding) {
        // The handler exists only between onAttachedToEngine and onDetachedFromEngine. An activity
        // attached outside that window is ignored.
        rj.EngineActivityBinding activityBinding = (rj.EngineActivityBinding) binding;
        Activity activity = activityBinding.activity;
        PluginBindingHolder activityResults = new PluginBindingHolder(activityBinding, 0);
        PluginBindingHolder permissionResults = new PluginBindingHolder(activityBinding, 1);
        PermissionCallHandler handler = this.methodCallHandler;
        if (handler != null) {
            handler.setActivity(activity);
            handler.activityResults = activityResults;
            handler.permissionResults = permissionResults;
        }
    }

    @Override // wj.EnginePlugin
    public final void onAttachedToEngine(wj.EngineBinding binding) {
        // The channel name is the key the other end of the messenger calls. Renaming it cuts every
        // call off.
        Context context = binding.context;
        this.methodChannel = new CallChannel(binding.messenger, "flutter.baseflow.com/permissions/methods");
        this.methodCallHandler = new PermissionCallHandler(context, new ServiceChecker(), new PermissionUtility(), new ServiceChecker());
        this.methodChannel.setHandler(this.methodCallHandler);
    }

    @Override // xj.ActivityAttachable
    public final void onDetachedFromActivity() {
        // Clears the activity and both bindings so the handler keeps no reference to a detached
        // activity.
        PermissionCallHandler handler = this.methodCallHandler;
        if (handler != null) {
            handler.setActivity(null);
            handler.activityResults = null;
            handler.permissionResults = null;
        }
    }

    @Override // xj.ActivityAttachable
    public final void onDetachedFromActivityForConfigChanges() {
        // A config change counts as a full detach. Reattach runs the same path as a first attach.
        onDetachedFromActivity();
    }

    @Override // wj.EnginePlugin
    public final void onDetachedFromEngine(wj.EngineBinding binding) {
        // The handler is unregistered before the fields are cleared. A second call throws
        // NullPointerException because methodChannel is already null.
        this.methodChannel.setHandler(null);
        this.methodChannel = null;
        this.methodCallHandler = null;
    }

    @Override // xj.ActivityAttachable
    public final void onReattachedToActivityForConfigChanges(xj.ActivityBinding binding) {
        onAttachedToActivity(binding);
    }
}
