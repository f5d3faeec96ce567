// Stand-in for Glide's multi-model loader factory.
package com.bumptech.glide.load.model;

public interface MultiModelLoaderFactory {
}
