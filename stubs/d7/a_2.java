// Stand-in for Glide's asset fetcher factory.
package d7;

import android.content.res.AssetManager;

public interface a_2 {
    com.bumptech.glide.load.data.j_2 A(AssetManager assetManager, String assetPath);
}
