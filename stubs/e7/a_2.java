// Stand-in for Glide's URL loader over its model cache.
package e7;

public final class a_2 implements d7.x_2 {
    public final z6.s_2 modelCache;

    public a_2(z6.s_2 modelCache) {
        this.modelCache = modelCache;
    }
}
