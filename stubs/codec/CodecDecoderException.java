// Stand-in for media3's MediaCodecDecoderException: a codec failure with its error code.
package codec;

public final class CodecDecoderException extends Exception {
    public final int errorCode;

    public CodecDecoderException(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }
}
