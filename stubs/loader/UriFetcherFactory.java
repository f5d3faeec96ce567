// Stand-in for Glide's Uri loader's local-fetcher factory.
package loader;

import android.net.Uri;

public interface UriFetcherFactory {
    com.bumptech.glide.load.data.DataFetcher buildFetcher(Uri uri);
}
