// Stand-in for Glide's asset path fetcher: the assets, the path and its kind (1 for file descriptors).
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public final class AssetPathFetcher {
    public final AssetManager assetManager;
    public final String assetPath;
    public final int kind;

    public AssetPathFetcher(AssetManager assetManager, String assetPath, int kind) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
        this.kind = kind;
    }
}
