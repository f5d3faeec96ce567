// Stand-in for ExoPlayer's media-source event dispatcher: the window its events belong to.
package media;

public class EventDispatcher {
    public final int windowIndex;

    public EventDispatcher(int windowIndex) {
        this.windowIndex = windowIndex;
    }
}
