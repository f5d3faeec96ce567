// Stand-in for ExoPlayer's video size as carried by size events.
package media;

public interface FrameSize {
}
