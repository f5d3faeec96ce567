// Stand-in for ExoPlayer's ExoPlayerImpl: its analytics, timeline, playing period and video format.
package androidx.media3.exoplayer;

import androidx.media3.common.Timeline;

/**
 * Throws on any wrong-thread call, while media3's player can be set to only log a warning instead.
 */
public class ExoPlayerImpl implements androidx.media3.common.Player {
    public androidx.media3.exoplayer.analytics.AnalyticsCollector analytics;
    public androidx.media3.common.Format videoFormat;
    public Timeline timeline;
    public Object periodUid;
    public final PlaybackInfo playbackInfo = new PlaybackInfo();
    final android.os.Looper looper = android.os.Looper.myLooper();

    public void verifyApplicationThread() {
        if (android.os.Looper.myLooper() != looper) throw new IllegalStateException("Player is accessed on the wrong thread");
    }

    public int getPlaybackState() {
        return playbackInfo.playbackState;
    }

    public boolean getPlayWhenReady() {
        return playbackInfo.playWhenReady;
    }

    @Override
    public Timeline getCurrentTimeline() {
        return timeline;
    }

    @Override
    public Object currentPeriodUid() {
        return periodUid;
    }
}
