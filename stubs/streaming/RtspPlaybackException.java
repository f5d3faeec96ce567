// Stand-in for the second copy of media3's RtspPlaybackException.
package streaming;

public final class RtspPlaybackException extends rtsp.RtspPlaybackException {
    public RtspPlaybackException(Throwable cause) {
        super(cause);
    }
}
