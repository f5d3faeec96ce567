// Stand-in for Glide's resource listener.
package com.bumptech.glide.load.engine;

public interface ResourceListener {
}
