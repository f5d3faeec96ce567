// Stand-in for Glide's resource loader: resource ids through a URI loader.
package loader;

import android.content.res.Resources;

public class ResourceModelLoader implements Loader {
    public final Resources resources;
    public final Loader uriLoader;

    public ResourceModelLoader(Resources resources, Loader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
