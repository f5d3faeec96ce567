// Stand-in for the media library's format, built from its builder.
package x8;

import java.util.List;

public final class f0_2 {
    public final String sampleMimeType;
    public final String language;
    public final int accessibilityChannel;
    public final List initializationData;

    public f0_2(e0_2 builder) {
        sampleMimeType = builder.k;
        language = builder.c;
        accessibilityChannel = builder.C;
        initializationData = builder.m;
    }
}
