// Stand-in for Glide's data fetcher.
package com.bumptech.glide.load.data;

public interface DataFetcher {
}
