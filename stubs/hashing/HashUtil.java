// Stand-in for the hash step of Kotlin data classes under a renamed holder.
package hashing;

public final class HashUtil {
    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
