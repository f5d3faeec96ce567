// Stand-in for ExoPlayer's component listener (second copy).
package legacyplayer;

public class LegacyComponentListener {
    public final LegacyPlayerImpl player;

    public LegacyComponentListener(LegacyPlayerImpl player) {
        this.player = player;
    }
}
