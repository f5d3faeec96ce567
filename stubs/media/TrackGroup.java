// Stand-in for media3's TrackGroup: formats of one group.
package media;

import androidx.media3.common.Format;

public final class TrackGroup {
    public final Format[] formats;
    public final int length;

    public TrackGroup(Format... formats) {
        this.formats = formats;
        length = formats.length;
    }
}
