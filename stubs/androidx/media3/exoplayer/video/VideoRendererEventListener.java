// Stand-in for ExoPlayer's video renderer event listener.
package androidx.media3.exoplayer.video;

public interface VideoRendererEventListener {
}
