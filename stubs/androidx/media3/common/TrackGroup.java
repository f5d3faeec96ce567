// Stand-in for media3's TrackGroup: formats of one group.
package androidx.media3.common;

public final class TrackGroup {
    public final Format[] formats;
    public final int length;

    public TrackGroup(Format... formats) {
        this.formats = formats;
        length = formats.length;
    }
}
