// Stand-in for ExoPlayer's media load data under a second name.
package source;

public interface LoadData extends media.LoadData {
}
