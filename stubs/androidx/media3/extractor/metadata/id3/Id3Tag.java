// Stand-in for media3's decoded ID3 metadata: the frames' ids and bodies in order.
package androidx.media3.extractor.metadata.id3;

import java.util.ArrayList;
import java.util.List;

public final class Id3Tag {
    public final int majorVersion;
    public final List<String> ids = new ArrayList<>();
    public final List<byte[]> bodies = new ArrayList<>();

    public Id3Tag(int majorVersion) {
        this.majorVersion = majorVersion;
    }
}
