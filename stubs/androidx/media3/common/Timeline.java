// Stand-in for media3's Timeline: its periods in order and its duration.
package androidx.media3.common;

import java.util.Arrays;

public final class Timeline {
    public final long durationMs;
    public final Object[] periodUids;

    public Timeline(long durationMs, Object... periodUids) {
        this.durationMs = durationMs;
        this.periodUids = periodUids;
    }

    public int indexOf(Object periodUid) {
        return Arrays.asList(periodUids).indexOf(periodUid);
    }
}
