// Stand-in for Glide's image type, under its binary name com.bumptech.glide.load.ImageHeaderParser$ImageType.
package com.bumptech.glide.load;

public enum ImageHeaderParser$ImageType {
    GIF, JPEG, PNG_A, PNG, WEBP, UNKNOWN
}
