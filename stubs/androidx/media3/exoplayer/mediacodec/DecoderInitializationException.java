// Stand-in for media3's MediaCodecRenderer.DecoderInitializationException.
package androidx.media3.exoplayer.mediacodec;

/**
 * Keeps only the message and diagnostic info, without media3's MIME type, codec info or fallback
 * exception.
 */
public final class DecoderInitializationException extends Exception {
    public final String diagnosticInfo;

    public DecoderInitializationException(String message, String diagnosticInfo) {
        super(message);
        this.diagnosticInfo = diagnosticInfo;
    }
}
