// Stand-in for Glide's pool factory.
package com.bumptech.glide.util.pool;

public interface ObjectFactory {
    Object create();
}
