// Stand-in for the Flutter engine's plugin registry: attaches plugins to the engine and the
// activity, and hands the activity's results to the listeners the plugins added.
package io.flutter.embedding.engine.plugins;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import rj.EngineActivityBinding;
import wj.EngineBinding;
import wj.EnginePlugin;
import xj.ActivityAttachable;
import zj.ActivityResultListener;
import zj.PermissionsResultListener;

public class PluginRegistry {
    private final List<Object> plugins = new ArrayList<>();
    private final EngineBinding binding;
    private EngineActivityBinding activityBinding;

    public PluginRegistry(EngineBinding binding) {
        this.binding = binding;
    }

    public void add(Object plugin) {
        plugins.add(plugin);
        if (plugin instanceof EnginePlugin) {
            ((EnginePlugin) plugin).onAttachedToEngine(binding);
        }
        if (activityBinding != null && plugin instanceof ActivityAttachable) {
            ((ActivityAttachable) plugin).onAttachedToActivity(activityBinding);
        }
    }

    public void attachToActivity(Activity activity) {
        activityBinding = new EngineActivityBinding(activity);
        for (Object plugin : plugins) {
            if (plugin instanceof ActivityAttachable) {
                ((ActivityAttachable) plugin).onAttachedToActivity(activityBinding);
            }
        }
    }

    public void detachFromActivity() {
        for (Object plugin : plugins) {
            if (plugin instanceof ActivityAttachable) {
                ((ActivityAttachable) plugin).onDetachedFromActivity();
            }
        }
        activityBinding = null;
    }

    public void detachFromEngine() {
        for (Object plugin : plugins) {
            if (plugin instanceof EnginePlugin) {
                ((EnginePlugin) plugin).onDetachedFromEngine(binding);
            }
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ActivityResultListener listener : new ArrayList<>(activityBinding.activityResultListeners)) {
            if (listener.onActivityResult(requestCode, resultCode, data)) {
                return true;
            }
        }
        return false;
    }

    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (PermissionsResultListener listener : new ArrayList<>(activityBinding.permissionsResultListeners)) {
            if (listener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
                return true;
            }
        }
        return false;
    }
}
