// Stand-in for Guava's RegularImmutableMap (the empty map).
package immutable;

import java.util.LinkedHashMap;

public final class RegularMap<K, V> extends base.CompactImmutableMap<K, V> {
    public static final RegularMap EMPTY = new RegularMap(new LinkedHashMap());

    public RegularMap(LinkedHashMap<K, V> map) {
        super(map);
    }
}
