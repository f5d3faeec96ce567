/*
 * Copies one image plane into a byte array at a chosen start offset and output stride, which lets
 * the planes be interleaved for NV21.
 */
package imaging;

import android.media.Image;
import java.nio.ByteBuffer;

// Camera plugin's YUV plane copier for NV21 image streams.
public final class ImageConverter {
    public static void copyPlane(Image.Plane plane, int width, int height, byte[] out, int offset, int outStride) {
        ByteBuffer buffer = plane.getBuffer();
        buffer.rewind();
        int rowStride = plane.getRowStride(), rows = (buffer.limit() + rowStride - 1) / rowStride;
        if (rows == 0) return;
        // Columns are scaled by how many rows the plane has. For 640x480 with 240 chroma rows,
        // 480/240 is 2, so 320 columns are copied.
        int cols = width / (height / rows), pos = offset;
        for (int row = 0; row < rows; row++)
            for (int col = 0, in = row * rowStride; col < cols; col++, pos += outStride, in += plane.getPixelStride()) out[pos] = buffer.get(in);
    }
}
