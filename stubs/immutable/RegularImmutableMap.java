// Stand-in for Guava's RegularImmutableMap.
package immutable;

import app.dispatch2.RtspMessageHandler;
import java.util.LinkedHashMap;

public class RegularImmutableMap<K, V> extends FixedMap<K, V> {
    public RegularImmutableMap(LinkedHashMap<K, V> map) {
        super(map);
    }

    public static RegularImmutableMap create(int n, Object[] keysAndValues, RtspMessageHandler builder) {
        LinkedHashMap<Object, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < n; i++) {
            Object key = keysAndValues[2 * i], value = keysAndValues[2 * i + 1], old = m.put(key, value);
            // Without a builder a duplicate just overwrites here; Guava throws instead.
            if (old != null && builder != null && builder.target == null) builder.target = new DuplicateKey(key, old, value);
        }
        return new RegularImmutableMap(m);
    }
}
