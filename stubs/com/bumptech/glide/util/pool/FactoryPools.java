// Stand-in for Glide's FactoryPools.
package com.bumptech.glide.util.pool;

import android.util.Pools;
import pooling.PoolFactory;

public final class FactoryPools {
    public static Pools.SynchronizedPool threadSafe(int size, PoolFactory factory) {
        return new Pools.SynchronizedPool(size);
    }
}
