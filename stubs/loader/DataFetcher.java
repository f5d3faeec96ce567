// Stand-in for Glide's model loader under the name ProxyAdapter uses.
package loader;

import com.bumptech.glide.load.model.ModelLoader;

public interface DataFetcher extends ModelLoader {
}
