// Stand-in for Glide's asset URI loader: the assets and the fetcher factory.
package d7;

import android.content.res.AssetManager;

public final class b_2 implements x_2 {
    public final AssetManager assetManager;
    public final a_2 factory;

    public b_2(AssetManager assetManager, a_2 factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }
}
