// Stand-in for the second copy of media3's RtspSessionTiming.
package streaming;

public final class RtspSessionTiming extends rtsp.RtspSessionTiming {
    public static final RtspSessionTiming DEFAULT = new RtspSessionTiming(0, -9223372036854775807L);

    public RtspSessionTiming(long startTimeMs, long stopTimeMs) {
        super(startTimeMs, stopTimeMs);
    }
}
