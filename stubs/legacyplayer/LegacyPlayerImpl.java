// Stand-in for ExoPlayer's ExoPlayerImpl (second copy).
package legacyplayer;

public class LegacyPlayerImpl extends player.PlayerImpl implements LegacyPlayerHandle {
}
