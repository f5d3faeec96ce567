// Stand-in for ExoPlayer's component listener: the player its renderer events reach.
package player;

public class ComponentListener implements video.VideoListener {
    public final PlayerImpl player;

    public ComponentListener(PlayerImpl player) {
        this.player = player;
    }
}
