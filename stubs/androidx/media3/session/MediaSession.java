// Stand-in for media3's media session: its current state.
package androidx.media3.session;

public final class MediaSession {
    public Object state;
}
