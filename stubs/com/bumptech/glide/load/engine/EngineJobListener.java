// Stand-in for Glide's engine job listener.
package com.bumptech.glide.load.engine;

public interface EngineJobListener {
}
