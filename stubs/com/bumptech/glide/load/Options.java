// Stand-in for Glide's options.
package com.bumptech.glide.load;

public interface Options {
}
