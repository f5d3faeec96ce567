// Stand-in for Glide's ModelLoaderFactory.
package com.bumptech.glide.load.model;



import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
public interface ModelLoaderFactory {
    ModelLoader build(MultiModelLoaderFactory multiFactory);

    void teardown();
}
