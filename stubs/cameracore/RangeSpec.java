// Stand-in for CameraX's dynamic range: an encoding and a bit depth.
package cameracore;

public final class RangeSpec {
    public static final int SDR = 1, HLG = 3, HDR10 = 4, HDR10_PLUS = 5, DOLBY_VISION = 6;
    public final int encoding;
    public final int bitDepth;

    public RangeSpec(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }
}
