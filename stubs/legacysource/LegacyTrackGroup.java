// Stand-in for the media library's track group: its formats.
package legacysource;

public final class LegacyTrackGroup {
    public final Object[] formats;
    public final int length;

    public LegacyTrackGroup(Object... formats) {
        this.formats = formats;
        this.length = formats.length;
    }
}
