// Stand-in for ExoPlayer's component listener: the player its renderer events reach.
package androidx.media3.exoplayer;

public class ComponentListener implements androidx.media3.exoplayer.video.VideoRendererEventListener {
    public final ExoPlayerImpl player;

    public ComponentListener(ExoPlayerImpl player) {
        this.player = player;
    }
}
