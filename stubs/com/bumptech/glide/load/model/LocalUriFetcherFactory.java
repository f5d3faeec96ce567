// Stand-in for Glide's Uri loader's local-fetcher factory.
package com.bumptech.glide.load.model;

import android.net.Uri;
import com.bumptech.glide.load.data.DataFetcher;

public interface LocalUriFetcherFactory {
    DataFetcher build(Uri uri);
}
