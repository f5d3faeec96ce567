package registry;

import java.util.HashMap;

// The registered app core family plugins by channel name.
public final class PluginState {
    public static final HashMap<String, io.flutter.plugins.firebase.core.FlutterFirebasePlugin> instances = new HashMap<>();
}
