// Stand-in for ExoPlayer's media-source event listener.
package media;

public interface MediaEventListener {
    void onEvent(int windowIndex, LoadInfo info, LoadData data);
}
