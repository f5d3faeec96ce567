// Stand-in for Glide's image header Reader.
package com.bumptech.glide.load.resource.bitmap;

import java.io.IOException;

public interface ImageReader {
    int getUInt16() throws IOException;

    int read(int length, byte[] buffer) throws IOException;

    short getUInt8() throws IOException;

    long skip(long byteCount) throws IOException;
}
