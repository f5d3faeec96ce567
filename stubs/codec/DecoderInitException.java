// Stand-in for media3's MediaCodecRenderer.DecoderInitializationException.
package codec;

public final class DecoderInitException extends Exception {
    public final String diagnosticInfo;

    public DecoderInitException(String message, String diagnosticInfo) {
        super(message);
        this.diagnosticInfo = diagnosticInfo;
    }
}
