// Stand-in for ExoPlayer's video renderer event listener.
package video;

public interface VideoListener {
}
