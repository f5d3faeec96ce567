// Stand-in for Glide's FactoryPools.Factory, bound to its owner.
package pooling;

public final class PoolFactory {
    public PoolFactory(Object owner, int kind) {
    }
}
