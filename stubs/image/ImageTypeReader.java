// Stand-in for Glide's type reader: reads an image type with a header parser.
package image;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import java.io.IOException;

public interface ImageTypeReader {
    ImageHeaderParser$ImageType readType(HeaderParser parser) throws IOException;
}
