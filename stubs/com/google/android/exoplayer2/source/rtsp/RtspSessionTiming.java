// Stand-in for the older ExoPlayer copy's RtspSessionTiming.
package com.google.android.exoplayer2.source.rtsp;

public final class RtspSessionTiming extends androidx.media3.exoplayer.rtsp.RtspSessionTiming {
    public static final RtspSessionTiming DEFAULT = new RtspSessionTiming(0, -9223372036854775807L);

    public RtspSessionTiming(long startTimeMs, long stopTimeMs) {
        super(startTimeMs, stopTimeMs);
    }
}
