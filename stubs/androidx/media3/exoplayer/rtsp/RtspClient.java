// Stand-in for media3's RtspClient: the connection state the message sender reads and updates.
package androidx.media3.exoplayer.rtsp;

import android.util.Log;
import android.util.SparseArray;
import java.io.Closeable;
import java.io.IOException;
import java.util.List;

public class RtspClient implements Closeable {
    public final SparseArray<RtspRequest> pendingRequests = new SparseArray<>();
    public final RtspMessageChannel messageChannel;
    public final String userAgent;
    public String sessionId;
    public int rtspState = -1;
    public boolean hasPendingPauseRequest, debugLoggingEnabled;
    public RtspAuthenticationInfo authenticationInfo;
    public RtspAuthUserInfo authUserInfo;
    public RtspPlaybackException playbackError;

    public RtspClient(String userAgent, RtspMessageChannel messageChannel) {
        this.userAgent = userAgent;
        this.messageChannel = messageChannel;
    }

    public static void maybeLogMessage(RtspClient client, List<String> message) {
        if (client.debugLoggingEnabled) Log.d("RtspClient", String.join("\n", message));
    }

    public static void dispatchRtspError(RtspClient client, RtspPlaybackException error) {
        client.playbackError = error;
    }

    @Override
    public void close() throws IOException {
        // This stub only closes the channel, whereas media3 also stops its keep-alive and sends
        // TEARDOWN for an open session.
        messageChannel.close();
    }
}
