// Stand-in for media3's Format: a track's size, language and DRM data.
package media;

public final class Format {
    public final int width;
    public final int height;
    public final String language;
    public final DrmInitData drmInitData;

    public Format(FormatBuilder builder) {
        width = builder.width;
        height = builder.height;
        language = builder.language;
        drmInitData = builder.drmInitData;
    }

    public int getPixelCount() {
        return width == -1 || height == -1 ? -1 : width * height;
    }
}
