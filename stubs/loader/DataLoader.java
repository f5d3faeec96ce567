// Stand-in for Glide's model loader factory under the name ProxyAdapter uses; the registry builds it too.
package loader;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.model.ModelLoader;

public interface DataLoader extends LoaderFactory {
    ModelLoader createDataFetcher(MultiModelLoaderFactory multiFactory);

    @Override
    default ModelLoader build(MultiModelLoaderFactory registry) {
        return createDataFetcher(registry);
    }
}
