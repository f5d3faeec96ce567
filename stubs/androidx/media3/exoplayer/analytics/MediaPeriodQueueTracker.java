// Stand-in for ExoPlayer's media-period queue tracker: the queue, its playing, reading and current periods.
package androidx.media3.exoplayer.analytics;

import com.google.common.collect.ImmutableList;
import java.util.Objects;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaPeriodId;

public class MediaPeriodQueueTracker {
    public ImmutableList periods = ImmutableList.of();
    public MediaPeriodId playingPeriod, readingPeriod, currentPeriod;
    public final Object scratchPeriod = new Object();
    public Timeline timeline;

    // The queued period whose uid the player is playing, or null.
    public static MediaPeriodId findCurrentPeriod(Player player, ImmutableList periods, MediaPeriodId playingPeriod, Object scratchPeriod) {
        Object uid = player.currentPeriodUid();
        for (Object period : periods) {
            if (Objects.equals(((MediaPeriodId) period).periodUid, uid)) return (MediaPeriodId) period;
        }
        return null;
    }

    public void update(Timeline timeline) {
        this.timeline = timeline;
    }
}
