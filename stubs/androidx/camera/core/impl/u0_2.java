// Stand-in for CameraX's mutable options bundle.
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

public class u0_2 implements w0_2 {
    final Map<c_2, Object> options = new HashMap<>();

    public static u0_2 c() {
        return new u0_2();
    }

    public void g(c_2 option, Object value) {
        options.put(option, value);
    }

    @Override
    public Object i(c_2 option) {
        if (!options.containsKey(option)) throw new IllegalArgumentException("Option does not exist: " + option.id);
        return options.get(option);
    }
}
