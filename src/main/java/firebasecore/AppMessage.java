package firebasecore;

import java.util.HashMap;
import java.util.Map;

// An initialized app as the Dart side receives it.
public class AppMessage {
    public final String name;
    public final OptionsMessage options;
    public final Map pluginConstants;

    public AppMessage(String name, OptionsMessage options, Map pluginConstants) {
        this.name = name;
        this.options = options;
        this.pluginConstants = pluginConstants;
    }

    // As the Dart side reads it: its name, its options, its plugins' constants.
    Map<String, Object> toMap() {
        Map<String, Object> m = new HashMap<>();
        m.put("name", name);
        m.put("options", options.toMap());
        m.put("pluginConstants", pluginConstants);
        return m;
    }
}
