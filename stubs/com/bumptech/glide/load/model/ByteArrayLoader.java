// Stand-in for Glide's byte-array loader: its converter, the data class and the bytes converted to it.
package com.bumptech.glide.load.model;

public final class ByteArrayLoader {
    public interface Converter {
        Class getDataClass();

        Object convert(byte[] bytes);
    }
}
