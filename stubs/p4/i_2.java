// Stand-in for the media library's metadata stream reader: kind 3 reads ID3, kind 2 DVB subtitles of the given infos.
package p4;

import java.util.List;

public final class i_2 {
    public final int kind;
    public final List subtitleInfos;

    public i_2(int kind) {
        this(kind, null);
    }

    public i_2(int kind, List subtitleInfos) {
        this.kind = kind;
        this.subtitleInfos = subtitleInfos;
    }
}
