// Stand-in for Glide's executor.
package com.bumptech.glide.load.engine.executor;

public interface GlideExecutor {
}
