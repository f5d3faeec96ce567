// Stand-in for AndroidX's LruCache: keeps at most maxSize entries and loads a missing one through getOrLoad.
package collection;

import java.util.LinkedHashMap;
import java.util.Map;

public class SizeLimitedCache {
    public final LinkedHashMap map;

    public SizeLimitedCache(int maxSize) {
        map = new LinkedHashMap(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry eldest) {
                return size() > maxSize;
            }
        };
    }

    public Object getOrLoad(Object key) {
        return null;
    }

    public final Object lookup(Object key) {
        synchronized (this) {
            Object v = map.get(key);
            if (v != null) return v;
        }
        Object v = getOrLoad(key);
        if (v != null) put(key, v);
        return v;
    }

    public final synchronized void put(Object key, Object value) {
        map.put(key, value);
    }
}
