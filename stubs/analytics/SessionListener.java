// Stand-in for media3's PlaybackSessionManager.Listener.
package analytics;

public interface SessionListener {
}
