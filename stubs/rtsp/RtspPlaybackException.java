// Stand-in for media3's RtspPlaybackException.
package rtsp;

import java.io.IOException;

public class RtspPlaybackException extends IOException {
    public RtspPlaybackException(Throwable cause) {
        super(cause);
    }
}
