// Stand-in for ExoPlayer's load event info.
package media;

public interface LoadInfo {
}
