// Stand-in for AndroidX's object pool.
package androidx.core.util;

public final class Pools {
    public interface Pool {
    }
}
