// Stand-in for Glide's resource loader under the name ProxyAdapter uses; one class with ResourceLoader.
package loader;

import com.bumptech.glide.load.model.ResourceLoader;

import com.bumptech.glide.load.model.ModelLoader;

import android.content.res.Resources;

public class ResourceFetcher extends ResourceLoader implements DataFetcher {
    public ResourceFetcher(Resources resources, ModelLoader uriLoader) {
        super(resources, uriLoader);
    }
}
