// Stand-in for ExoPlayer's video renderer event dispatcher.
package support;

public class VideoListenerRef extends PlayerRef {
    public VideoListenerRef(Object owner) {
        super(owner);
    }
}
