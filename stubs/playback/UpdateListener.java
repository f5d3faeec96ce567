// Stand-in for a media session's playback update listener.
package playback;

public interface UpdateListener {
    void onPlaybackUpdate(PlaybackUpdate update);
}
