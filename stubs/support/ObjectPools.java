// Stand-in for Glide's FactoryPools.
package support;

import android.util.Pools;
import pooling.PoolFactory;

public final class ObjectPools {
    public static Pools.SynchronizedPool create(int size, PoolFactory factory) {
        return new Pools.SynchronizedPool(size);
    }
}
