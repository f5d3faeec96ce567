// Stand-in for Glide's model loader factory; build and createModelLoader are one call under two names.
package loader;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.model.ModelLoader;

public interface LoaderFactory {
  default ModelLoader build(MultiModelLoaderFactory registry) {
    return createModelLoader(registry);
  }

  default ModelLoader createModelLoader(MultiModelLoaderFactory registry) {
    return build(registry);
  }
}
