// Stand-in for Glide's engine job: its executors, listeners and pool.
package z6;

import androidx.core.util.Pools;
import c7.e_2;

public final class x_2 {
    public final e_2 diskCacheExecutor;
    public final e_2 sourceExecutor;
    public final e_2 unlimitedExecutor;
    public final e_2 animationExecutor;
    public final y_2 jobListener;
    public final a0_2 resourceListener;
    public final Pools.Pool pool;

    public x_2(e_2 diskCacheExecutor, e_2 sourceExecutor, e_2 unlimitedExecutor, e_2 animationExecutor, y_2 jobListener,
            a0_2 resourceListener, Pools.Pool pool) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.unlimitedExecutor = unlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.jobListener = jobListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
