// Stand-in for media3's Format, built from its builder: sample MIME type, size, language, accessibility channel, initialization and DRM data.
package androidx.media3.common;

import java.util.List;

public final class Format {
    public final String sampleMimeType;
    public final int width;
    public final int height;
    public final String language;
    public final int accessibilityChannel;
    public final List initializationData;
    public final DrmInitData drmInitData;

    public Format(FormatBuilder builder) {
        sampleMimeType = builder.sampleMimeType;
        width = builder.width;
        height = builder.height;
        language = builder.language;
        accessibilityChannel = builder.accessibilityChannel;
        initializationData = builder.initializationData;
        drmInitData = builder.drmInitData;
    }

    public int getPixelCount() {
        return width == -1 || height == -1 ? -1 : width * height;
    }
}
