// Stand-in for ExoPlayer's media-period queue tracker: the queue, its playing, reading and current periods.
package analytics;

import collect.FrozenList;
import java.util.Collections;
import java.util.Objects;
import media.PlayerHandle;
import media.Timeline;
import source.PeriodId;

public class PeriodTracker {
    public FrozenList periods = new FrozenList(Collections.emptyList());
    public PeriodId playingPeriod, readingPeriod, currentPeriod;
    public final Object scratchPeriod = new Object();
    public Timeline timeline;

    // The queued period whose uid the player is playing, or null.
    public static PeriodId findCurrentPeriod(PlayerHandle player, FrozenList periods, PeriodId playingPeriod, Object scratchPeriod) {
        Object uid = player.currentPeriodUid();
        for (Object period : periods) {
            if (Objects.equals(((PeriodId) period).periodUid, uid)) return (PeriodId) period;
        }
        return null;
    }

    public void update(Timeline timeline) {
        this.timeline = timeline;
    }
}
