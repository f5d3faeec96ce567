// Stand-in for media3's audio renderer event listener.
package p2;

public interface AudioEventListener {
    void onAudioSinkError(Exception error);
}
