// Stand-in for ExoPlayer's media-period queue tracker: the queue, its playing, reading and current periods.
package analytics;

import com.google.common.collect.ImmutableList;
import java.util.Objects;
import media.PlayerHandle;
import media.Timeline;
import source.PeriodId;

public class PeriodTracker {
    public ImmutableList periods = ImmutableList.of();
    public PeriodId playingPeriod, readingPeriod, currentPeriod;
    public final Object scratchPeriod = new Object();
    public Timeline timeline;

    // The queued period whose uid the player is playing, or null.
    public static PeriodId findCurrentPeriod(PlayerHandle player, ImmutableList periods, PeriodId playingPeriod, Object scratchPeriod) {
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
