// Stand-in for the second copy of media3's RtspRequest.
package streaming;

import android.net.Uri;

public final class RtspRequest extends rtsp.RtspRequest {
    public RtspRequest(Uri uri, int method, RtspHeaders headers, String body) {
        super(uri, method, headers, body);
    }
}
