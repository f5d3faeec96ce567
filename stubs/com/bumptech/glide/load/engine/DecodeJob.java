// Stand-in for Glide's DecodeJob: its DiskCacheProvider.
package com.bumptech.glide.load.engine;

public final class DecodeJob {
    public interface DiskCacheProvider {
    }
}
