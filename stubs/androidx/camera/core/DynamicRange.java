// Stand-in for CameraX's dynamic range: an encoding and a bit depth.
package androidx.camera.core;

public final class DynamicRange {
    public static final int ENCODING_SDR = 1, ENCODING_HLG = 3, ENCODING_HDR10 = 4, ENCODING_HDR10_PLUS = 5, ENCODING_DOLBY_VISION = 6;
    public final int encoding;
    public final int bitDepth;

    public DynamicRange(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }
}
