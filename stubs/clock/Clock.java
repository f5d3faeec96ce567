// Stand-in for media3's SNTP client state: whether the offset is known and its value, under one lock.
package clock;

public final class Clock {
    public static final Object lock = new Object();
    public static boolean available;
    public static long timeMs;
}
