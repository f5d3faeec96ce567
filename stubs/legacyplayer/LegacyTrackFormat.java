// Stand-in for ExoPlayer's Format (second copy).
package legacyplayer;

public interface LegacyTrackFormat extends media.TrackFormat {
}
