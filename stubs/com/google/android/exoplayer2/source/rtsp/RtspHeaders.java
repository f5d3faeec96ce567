// Stand-in for the older ExoPlayer copy's RtspHeaders.
package com.google.android.exoplayer2.source.rtsp;

import androidx.media3.exoplayer.rtsp.RtspHeadersBuilder;

public final class RtspHeaders extends androidx.media3.exoplayer.rtsp.RtspHeaders {
    public RtspHeaders(RtspHeadersBuilder builder) {
        super(builder);
    }
}
