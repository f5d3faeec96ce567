// Stand-in for Glide's Uri loader: builds fetchers through its factory.
package com.bumptech.glide.load.model;

public class UriLoader implements ModelLoader {
    public final LocalUriFetcherFactory factory;

    public UriLoader(LocalUriFetcherFactory factory) {
        this.factory = factory;
    }
}
