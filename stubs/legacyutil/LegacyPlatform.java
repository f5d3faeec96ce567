// Stand-in for ExoPlayer's Util.SDK_INT (second copy).
package legacyutil;

public class LegacyPlatform extends util.Platform {
}
