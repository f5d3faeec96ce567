// Stand-in for media3's SpannedData remove callback.
package playback;

public interface ReleaseCallback extends androidx.media3.common.util.Consumer {
}
