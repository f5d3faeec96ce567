// Stand-in for Glide's URL loader over its model cache.
package com.bumptech.glide.load.model.stream;

import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;

public final class HttpGlideUrlLoader implements ModelLoader {
    public final ModelCache modelCache;

    public HttpGlideUrlLoader(ModelCache modelCache) {
        this.modelCache = modelCache;
    }
}
