// Stand-in for Glide's asset URI loader: the assets and the fetcher factory.
package com.bumptech.glide.load.model;

import android.content.res.AssetManager;

public final class AssetUriLoader implements ModelLoader {
    public final AssetManager assetManager;
    public final AssetFetcherFactory factory;

    public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }
}
