// Stand-in for a media session's playback update.
package playback;

public interface PlaybackUpdate {
}
