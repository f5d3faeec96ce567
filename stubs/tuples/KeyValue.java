// Stand-in for Kotlin's Pair under a renamed name.
package tuples;

public class KeyValue {
    public final Object first;
    public final Object second;

    public KeyValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
