package permission;

import io.flutter.embedding.engine.FlutterEngineActivityPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

/**
 * Pairs an activity binding with a kind. The plugin makes one of kind 0 for activity results and
 * one of kind 1 for permission results.
 */
public final class PluginBindingHolder {
    public final ActivityPluginBinding binding;
    public final int kind;

    public PluginBindingHolder(FlutterEngineActivityPluginBinding activityBinding, int kind) {
        this.kind = kind;
        this.binding = activityBinding;
    }
}
