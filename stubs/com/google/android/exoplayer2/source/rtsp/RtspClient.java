// Stand-in for the older ExoPlayer copy's RtspClient.
package com.google.android.exoplayer2.source.rtsp;

import androidx.media3.exoplayer.rtsp.RtspMessageChannel;

public final class RtspClient extends androidx.media3.exoplayer.rtsp.RtspClient {
    public RtspClient(String userAgent, RtspMessageChannel messageChannel) {
        super(userAgent, messageChannel);
    }
}
