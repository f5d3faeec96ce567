// Stand-in for ExoPlayer's Player (second copy).
package legacyplayer;

public interface LegacyPlayerHandle extends media.PlayerHandle {
}
