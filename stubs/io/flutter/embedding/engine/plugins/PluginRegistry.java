// Stand-in for the Flutter engine's plugin registry: attaches plugins to the engine and the
// activity, and hands the activity's results to the listeners the plugins added.
package io.flutter.embedding.engine.plugins;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.FlutterEngineActivityPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.plugin.common.ActivityResultListener;
import io.flutter.plugin.common.RequestPermissionsResultListener;

public class PluginRegistry {
    private final List<Object> plugins = new ArrayList<>();
    private final FlutterPluginBinding binding;
    private FlutterEngineActivityPluginBinding activityBinding;

    public PluginRegistry(FlutterPluginBinding binding) {
        this.binding = binding;
    }

    /**
     * A plugin added twice attaches twice; the engine skips an already registered class.
     */
    public void add(Object plugin) {
        plugins.add(plugin);
        if (plugin instanceof FlutterPlugin) {
            ((FlutterPlugin) plugin).onAttachedToEngine(binding);
        }
        if (activityBinding != null && plugin instanceof ActivityAware) {
            ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
        }
    }

    public void attachToActivity(Activity activity) {
        activityBinding = new FlutterEngineActivityPluginBinding(activity);
        for (Object plugin : plugins) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
            }
        }
    }

    public void detachFromActivity() {
        for (Object plugin : plugins) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onDetachedFromActivity();
            }
        }
        activityBinding = null;
    }

    public void detachFromEngine() {
        for (Object plugin : plugins) {
            if (plugin instanceof FlutterPlugin) {
                ((FlutterPlugin) plugin).onDetachedFromEngine(binding);
            }
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Stops at the first true and throws with no activity attached; the engine calls every
        // listener and returns false without an activity.
        for (ActivityResultListener listener : new ArrayList<>(activityBinding.activityResultListeners)) {
            if (listener.onActivityResult(requestCode, resultCode, data)) {
                return true;
            }
        }
        return false;
    }

    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results stop at the first true here too, unlike the engine.
        for (RequestPermissionsResultListener listener : new ArrayList<>(activityBinding.permissionsResultListeners)) {
            if (listener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
                return true;
            }
        }
        return false;
    }
}
