// Stand-in for media3's RtspPlaybackException.
package androidx.media3.exoplayer.rtsp;

import java.io.IOException;

/**
 * Only a cause constructor exists, unlike media3's, which also takes a message.
 */
public class RtspPlaybackException extends IOException {
    public RtspPlaybackException(Throwable cause) {
        super(cause);
    }
}
