// Stand-in for media3's RtspSessionTiming (times in ms; stop unset is Long.MIN_VALUE + 1).
package androidx.media3.exoplayer.rtsp;

public class RtspSessionTiming {
    public static final RtspSessionTiming DEFAULT = new RtspSessionTiming(0, -9223372036854775807L);
    public final long startTimeMs, stopTimeMs;

    public RtspSessionTiming(long startTimeMs, long stopTimeMs) {
        this.startTimeMs = startTimeMs;
        this.stopTimeMs = stopTimeMs;
    }
}
