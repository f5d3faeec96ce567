// Stand-in for media3's audio event dispatcher: its handler and listener.
package androidx.media3.exoplayer.audio;

public class AudioEventDispatcher {
    public Object handler;
    public Object listener;
}
