// Stand-in for media3's DrmSession.DrmSessionException.
package androidx.media3.exoplayer.drm;

import java.io.IOException;

/**
 * Carries no error code, unlike media3's exception, which takes one.
 */
public final class DrmSessionException extends IOException {
    public DrmSessionException(Throwable cause) {
        super(cause);
    }
}
