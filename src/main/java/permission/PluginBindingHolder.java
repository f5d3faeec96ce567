package permission;

/**
 * Pairs an activity binding with a request code. The plugin makes one with code 0 and one with
 * code 1.
 */
public final class PluginBindingHolder {
    public final xj.ActivityBinding binding;
    public final int requestCode;

    public PluginBindingHolder(rj.EngineActivityBinding activityBinding, int i) {
        this.requestCode = i;
        this.binding = activityBinding;
    }
}
