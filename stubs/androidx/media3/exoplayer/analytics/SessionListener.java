// Stand-in for media3's PlaybackSessionManager.Listener.
package androidx.media3.exoplayer.analytics;

public interface SessionListener {
}
