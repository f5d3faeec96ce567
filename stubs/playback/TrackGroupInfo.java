// Stand-in for media3's track group.
package playback;

public interface TrackGroupInfo {
}
