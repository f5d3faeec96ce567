// Stand-in for the media library's format builder: sample MIME type, language, accessibility channel, initialization data.
package androidx.media3.common;

import java.util.List;

public final class FormatBuilder {
    public String sampleMimeType;
    public String language;
    public int accessibilityChannel = -1;
    public List initializationData;
}
