// Stand-in for ExoPlayer's DRM session event listener (second copy).
package legacysessions;

public interface LegacySessionListener extends sessions.SessionListener {
}
