// Stand-in for the media library's metadata stream reader: kind 3 reads ID3, kind 2 DVB subtitles of the given infos.
package androidx.media3.extractor.ts;

import java.util.List;

public final class MetadataStreamReader {
    public final int kind;
    public final List subtitleInfos;

    public MetadataStreamReader(int kind) {
        this(kind, null);
    }

    public MetadataStreamReader(int kind, List subtitleInfos) {
        this.kind = kind;
        this.subtitleInfos = subtitleInfos;
    }
}
