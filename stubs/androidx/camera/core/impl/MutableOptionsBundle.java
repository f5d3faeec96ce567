// Stand-in for CameraX's mutable options bundle.
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

public class MutableOptionsBundle implements OptionsBundle {
    /**
     * Keys match by ConfigOption identity here, since the option defines no equals; CameraX
     * matches options by their id.
     */
    final Map<ConfigOption, Object> options = new HashMap<>();

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle();
    }

    public void insertOption(ConfigOption option, Object value) {
        options.put(option, value);
    }

    @Override
    public Object retrieveOption(ConfigOption option) {
        if (!options.containsKey(option)) throw new IllegalArgumentException("Option does not exist: " + option.id);
        return options.get(option);
    }
}
