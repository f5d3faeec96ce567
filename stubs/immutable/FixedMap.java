// Stand-in for Guava's ImmutableMap.
package immutable;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class FixedMap<K, V> extends AbstractMap<K, V> {
    final Map<K, V> map;

    /**
     * Null keys and values pass; Guava's map rejects them.
     */
    public FixedMap(LinkedHashMap<K, V> map) {
        this.map = Collections.unmodifiableMap(map);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return map.entrySet();
    }
}
