package firebasecore;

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
}
