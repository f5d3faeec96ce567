// Stand-in for AndroidX's ArrayMap.
package collection;

import java.util.HashMap;

public class CompactMap<K, V> extends HashMap<K, V> {
}
