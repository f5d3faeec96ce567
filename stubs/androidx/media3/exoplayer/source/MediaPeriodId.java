// Stand-in for media3's media period id: period uid and window sequence number.
package androidx.media3.exoplayer.source;

import java.util.Objects;

public final class MediaPeriodId {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public MediaPeriodId(Object periodUid) {
        this(periodUid, -1);
    }

    public MediaPeriodId(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    public MediaPeriodId copyWithPeriodUid(Object uid) {
        return periodUid.equals(uid) ? this : new MediaPeriodId(uid, windowSequenceNumber);
    }

    @Override
    public boolean equals(Object o) {
        // Compares only the uid and window sequence number, whereas media3 also compares ad group,
        // ad index and next ad group.
        return o instanceof MediaPeriodId && ((MediaPeriodId) o).periodUid.equals(periodUid) && ((MediaPeriodId) o).windowSequenceNumber == windowSequenceNumber;
    }

    @Override
    public int hashCode() {
        return Objects.hash(periodUid, windowSequenceNumber);
    }
}
