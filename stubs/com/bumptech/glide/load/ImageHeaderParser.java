// Stand-in for Glide's image header parser interface, for its image type.
package com.bumptech.glide.load;

public interface ImageHeaderParser {
    enum ImageType {
        GIF, JPEG, PNG_A, PNG, WEBP, UNKNOWN
    }
}
