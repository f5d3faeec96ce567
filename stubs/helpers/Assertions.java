// Stand-in for media3's Assertions under a third name (one class with support.Assertions).
package helpers;

public final class Assertions extends support.Assertions {
}
