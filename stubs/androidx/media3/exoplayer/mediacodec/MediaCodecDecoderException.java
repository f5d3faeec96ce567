// Stand-in for media3's MediaCodecDecoderException: a codec failure with its error code.
package androidx.media3.exoplayer.mediacodec;

public final class MediaCodecDecoderException extends Exception {
    public final int errorCode;

    public MediaCodecDecoderException(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }
}
