// Stand-in for AndroidX's ArrayMap under a second name (one class with collection.CompactMap).
package collections;

public class KeyedMap<K, V> extends collection.CompactMap<K, V> {
}
