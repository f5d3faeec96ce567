// Stand-in for Glide's image header parser: the type from a stream's leading bytes.
package com.bumptech.glide.load.resource.bitmap;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import java.io.IOException;
import java.io.InputStream;

public class DefaultImageHeaderParser {
    public ImageType getType(InputStream stream) throws IOException {
        byte[] h = new byte[26];
        int n = stream.readNBytes(h, 0, 26);
        if (n >= 3 && (h[0] & 0xFF) == 0xFF && (h[1] & 0xFF) == 0xD8 && (h[2] & 0xFF) == 0xFF) return ImageType.JPEG;
        if (n >= 3 && h[0] == 'G' && h[1] == 'I' && h[2] == 'F') return ImageType.GIF;
        if (n >= 26 && (h[0] & 0xFF) == 0x89 && h[1] == 'P' && h[2] == 'N' && h[3] == 'G') {
            return h[25] >= 3 ? ImageType.PNG_A : ImageType.PNG;
        }
        // Every RIFF/WEBP header gives plain WEBP here, while Glide reads the next chunk to tell
        // WEBP_A and ANIMATED_WEBP apart.
        if (n >= 12 && h[0] == 'R' && h[1] == 'I' && h[2] == 'F' && h[3] == 'F' && h[8] == 'W' && h[9] == 'E' && h[10] == 'B' && h[11] == 'P') return ImageType.WEBP;
        return ImageType.UNKNOWN;
    }
}
