package permission;

/**
 * Pairs an activity binding with a kind. The plugin makes one of kind 0 for activity results and
 * one of kind 1 for permission results.
 */
public final class PluginBindingHolder {
    public final xj.ActivityBinding binding;
    public final int kind;

    public PluginBindingHolder(rj.EngineActivityBinding activityBinding, int kind) {
        this.kind = kind;
        this.binding = activityBinding;
    }
}
