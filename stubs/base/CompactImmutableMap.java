// Stand-in for Guava's RegularImmutableMap.
package base;

import app.dispatch2.RtspMessageHandler;
import java.util.LinkedHashMap;

public class CompactImmutableMap<K, V> extends immutable.FixedMap<K, V> {
    public CompactImmutableMap(LinkedHashMap<K, V> map) {
        super(map);
    }

    public static CompactImmutableMap create(int n, Object[] keysAndValues, RtspMessageHandler builder) {
        LinkedHashMap<Object, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < n; i++) {
            Object key = keysAndValues[2 * i], value = keysAndValues[2 * i + 1], old = m.put(key, value);
            if (old != null && builder != null && builder.target == null) builder.target = new DuplicateKeyRecord(key, old, value);
        }
        return new CompactImmutableMap(m);
    }
}
