// Stand-in for ExoPlayer's library settings.
package legacyconfig;

public interface LegacySettings {
    int DEFAULT_LEVEL = 0;
}
