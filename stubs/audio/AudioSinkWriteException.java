// Stand-in for media3's AudioSink.WriteException.
package audio;

public final class AudioSinkWriteException extends Exception {
    public final int errorCode;

    public AudioSinkWriteException(int errorCode) {
        this.errorCode = errorCode;
    }
}
