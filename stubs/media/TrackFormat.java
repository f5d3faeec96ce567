// Stand-in for ExoPlayer's Format as carried by format events.
package media;

public interface TrackFormat {
}
