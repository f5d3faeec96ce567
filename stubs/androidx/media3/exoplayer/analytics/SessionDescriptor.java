// Stand-in for media3's playback session descriptor: one session per period, finished once events are on a later period.
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.Timeline;

public final class SessionDescriptor {
    public final String id;
    public final Object periodUid;
    public boolean created;
    public boolean active;

    SessionDescriptor(String id, Object periodUid) {
        this.id = id;
        this.periodUid = periodUid;
    }

    public boolean resolvesToNewTimeline(Timeline oldTimeline, Timeline newTimeline) {
        return newTimeline != null && newTimeline.indexOf(periodUid) != -1;
    }

    public boolean isFinishedAt(EventTime eventTime) {
        return eventTime.timeline != null && eventTime.mediaPeriodId != null
                && eventTime.timeline.indexOf(eventTime.mediaPeriodId.periodUid) > eventTime.timeline.indexOf(periodUid);
    }
}
