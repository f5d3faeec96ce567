// Stand-in for media3's SNTP client state: whether the offset is known and its value, under one lock.
package androidx.media3.exoplayer.util;

public final class SntpClient {
    public static final Object valueLock = new Object();
    public static boolean isInitialized;
    public static long elapsedRealtimeOffsetMs;
}
