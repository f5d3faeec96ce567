// Stand-in for Kotlin's map builders under a renamed name.
package maps;

import java.util.LinkedHashMap;
import java.util.Map;
import tuples.KeyValue;

public final class MapFactory {
    public static Map<Object, Object> mapOf(KeyValue... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (KeyValue p : pairs) map.put(p.first, p.second);
        return map;
    }
}
