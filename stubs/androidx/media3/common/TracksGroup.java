// Stand-in for media3's Tracks.Group: a group of one type and which of its tracks are selected.
package androidx.media3.common;

public final class TracksGroup {
    public final int type;
    public final TrackGroup mediaTrackGroup;
    public final int length;
    public final boolean[] trackSelected;

    public TracksGroup(int type, TrackGroup group, boolean[] trackSelected) {
        this.type = type;
        mediaTrackGroup = group;
        length = group.length;
        this.trackSelected = trackSelected;
    }
}
