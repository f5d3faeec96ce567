// Stand-in for media3's Format.Builder.
package media;

public final class FormatBuilder {
    public int width = -1;
    public int height = -1;
    public String language;
    public DrmInitData drmInitData;

    public FormatBuilder() {
    }

    public FormatBuilder(Format format) {
        width = format.width;
        height = format.height;
        language = format.language;
        drmInitData = format.drmInitData;
    }
}
