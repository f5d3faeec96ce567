// Stand-in for the media library's clock.
package androidx.media3.common.util;

public class Clock {
    public static final Clock DEFAULT = new Clock();
}
