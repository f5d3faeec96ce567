// Stand-in for media3's AudioSink.WriteException.
package androidx.media3.exoplayer.audio;

/**
 * Only the error code is kept; media3's exception also records the format and recoverability.
 */
public final class AudioSinkWriteException extends Exception {
    public final int errorCode;

    public AudioSinkWriteException(int errorCode) {
        this.errorCode = errorCode;
    }
}
