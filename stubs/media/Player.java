// Stand-in for media3's Player.
package media;

public interface Player {
}
