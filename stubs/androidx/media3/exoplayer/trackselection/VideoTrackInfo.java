// Stand-in for media3's video track candidate: its format and whether it keeps within the viewport bound.
package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;

public final class VideoTrackInfo {
    public final Format format;
    public final boolean isWithinMaxConstraints;

    public VideoTrackInfo(int rendererIndex, TrackGroup group, int trackIndex, TrackSelectionParameters parameters, int formatSupport, int maxVideoBitrate, boolean withinMaxPixels) {
        format = group.formats[trackIndex];
        isWithinMaxConstraints = withinMaxPixels;
    }
}
