// Stand-in for the older ExoPlayer copy's TrackGroup: its formats.
package com.google.android.exoplayer2.source;

public final class TrackGroup {
    public final Object[] formats;
    public final int length;

    public TrackGroup(Object... formats) {
        this.formats = formats;
        this.length = formats.length;
    }
}
