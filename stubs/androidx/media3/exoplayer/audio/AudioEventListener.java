// Stand-in for media3's audio renderer event listener.
package androidx.media3.exoplayer.audio;

public interface AudioEventListener {
    void onAudioSinkError(Exception error);
}
