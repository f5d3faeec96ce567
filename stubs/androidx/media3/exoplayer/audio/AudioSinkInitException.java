// Stand-in for media3's AudioSink.InitializationException.
package androidx.media3.exoplayer.audio;

/**
 * Only the AudioTrack state is kept; media3's exception also records the format and
 * recoverability.
 */
public final class AudioSinkInitException extends Exception {
    public final int audioTrackState;

    public AudioSinkInitException(int audioTrackState) {
        this.audioTrackState = audioTrackState;
    }
}
