// Stand-in for Glide's resource loader under the name ProxyAdapter uses; one class with ResourceModelLoader.
package loader;

import android.content.res.Resources;

public class ResourceFetcher extends ResourceModelLoader implements DataFetcher {
    public ResourceFetcher(Resources resources, Loader uriLoader) {
        super(resources, uriLoader);
    }
}
