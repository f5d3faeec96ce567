// Stand-in for media3's Tracks.Group: a group of one type and which of its tracks are selected.
package media;

public final class TrackGroupInfo {
    public final int type;
    public final TrackGroup mediaTrackGroup;
    public final int length;
    public final boolean[] trackSelected;

    public TrackGroupInfo(int type, TrackGroup group, boolean[] trackSelected) {
        this.type = type;
        mediaTrackGroup = group;
        length = group.length;
        this.trackSelected = trackSelected;
    }
}
