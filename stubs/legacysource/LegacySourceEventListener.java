// Stand-in for ExoPlayer's media-source event listener (second copy).
package legacysource;

public interface LegacySourceEventListener extends source.SourceEventListener {
}
