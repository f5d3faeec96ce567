// Stand-in for Glide's FactoryPools and its Factory, bound to its owner.
package com.bumptech.glide.util.pool;

import android.util.Pools;

public final class FactoryPools {
    public static final class Factory {
        public Factory(Object owner, int kind) {
        }
    }

    public static Pools.SynchronizedPool threadSafe(int size, Factory factory) {
        return new Pools.SynchronizedPool(size);
    }
}
