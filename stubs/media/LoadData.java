// Stand-in for ExoPlayer's media load data.
package media;

public interface LoadData {
}
