// Stand-in for Glide's type reader: reads an image type with a header parser.
package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import java.io.IOException;

public interface TypeReader {
    ImageType getTypeAndRewind(DefaultImageHeaderParser parser) throws IOException;
}
