// Stand-in for Glide's asset fetcher factory.
package com.bumptech.glide.load.model;

import android.content.res.AssetManager;
import com.bumptech.glide.load.data.AssetPathFetcher;

public interface AssetFetcherFactory {
    AssetPathFetcher buildFetcher(AssetManager assetManager, String assetPath);
}
