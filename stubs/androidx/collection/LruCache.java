// Stand-in for AndroidX's LruCache: keeps at most maxSize entries and creates a missing one through create.
package androidx.collection;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache {
    public final LinkedHashMap map;

    public LruCache(int maxSize) {
        map = new LinkedHashMap(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry eldest) {
                return size() > maxSize;
            }
        };
    }

    public Object create(Object key) {
        return null;
    }

    /**
     * A null key is looked up here, whereas AndroidX's LruCache throws NullPointerException for
     * it.
     */
    public final Object get(Object key) {
        synchronized (this) {
            Object v = map.get(key);
            if (v != null) return v;
        }
        Object v = create(key);
        if (v != null) put(key, v);
        return v;
    }

    public final synchronized void put(Object key, Object value) {
        map.put(key, value);
    }
}
