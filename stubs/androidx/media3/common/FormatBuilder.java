// Stand-in for media3's Format.Builder: sample MIME type, size, language, accessibility channel, initialization and DRM data.
package androidx.media3.common;

import java.util.List;

public final class FormatBuilder {
    public String sampleMimeType;
    public int width = -1;
    public int height = -1;
    public String language;
    public int accessibilityChannel = -1;
    public List initializationData;
    public DrmInitData drmInitData;

    public FormatBuilder() {
    }

    public FormatBuilder(Format format) {
        sampleMimeType = format.sampleMimeType;
        width = format.width;
        height = format.height;
        language = format.language;
        accessibilityChannel = format.accessibilityChannel;
        initializationData = format.initializationData;
        drmInitData = format.drmInitData;
    }
}
