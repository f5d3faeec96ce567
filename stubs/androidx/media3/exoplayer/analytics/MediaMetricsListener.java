// Stand-in for media3's MediaMetricsListener: reports sessions, tracks (selection reasons 1-3 as the platform's 2-4), errors and states to the platform PlaybackSession.
package androidx.media3.exoplayer.analytics;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;
import android.os.SystemClock;
import app.dispatch2.FormatUpdate;
import androidx.media3.common.Format;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaPeriodId;

public final class MediaMetricsListener implements AnalyticsListener, SessionListener {
    public final Context context;
    public final PlaybackSession playbackSession;
    public final long startTimeMs = SystemClock.elapsedRealtime();
    public final DefaultPlaybackSessionManager sessionManager = new DefaultPlaybackSessionManager(this);
    public Object metricsBuilder;
    String activeSessionId;
    public FormatUpdate pendingVideoFormat, pendingAudioFormat, pendingTextFormat;
    public Format currentVideoFormat, currentAudioFormat, currentTextFormat;
    public PlaybackException pendingPlayerError;
    public int discontinuityReason, underrunCount, ioErrorType, currentNetworkType, currentPlaybackState;
    public boolean reportedEvent, seeking, hasFatalError;

    public MediaMetricsListener(Context context, PlaybackSession playbackSession) {
        this.context = context;
        this.playbackSession = playbackSession;
    }

    void onSessionActive(EventTime eventTime, String sessionId) {
        activeSessionId = sessionId;
        metricsBuilder = new PlaybackMetrics.Builder();
        if (eventTime.timeline != null) updateTimelineMetrics(eventTime.timeline, eventTime.mediaPeriodId);
    }

    public void onSessionFinished(EventTime eventTime, String sessionId) {
        if (metricsBuilder != null && sessionId.equals(activeSessionId)) {
            // Reports only the underrun count and any duration set, while media3 also fills in
            // dropped and played frames and network figures.
            playbackSession.reportPlaybackMetrics(((PlaybackMetrics.Builder) metricsBuilder).setAudioUnderrunCount(underrunCount).build());
            metricsBuilder = null;
            activeSessionId = null;
            underrunCount = 0;
        }
    }

    /**
     * Sets only the duration, with no live or placeholder check, while media3 also sets stream and
     * playback types.
     */
    public void updateTimelineMetrics(Timeline timeline, MediaPeriodId mediaPeriodId) {
        ((PlaybackMetrics.Builder) metricsBuilder).setMediaDurationMillis(timeline.durationMs);
    }

    public boolean canReportPendingFormat(FormatUpdate update) {
        return update != null && update.sessionId.equals(sessionManager.currentSessionId);
    }

    public void reportTrackChange(int type, long elapsedRealtime, Format format, int reason) {
        TrackChangeEvent.Builder builder = new TrackChangeEvent.Builder(type).setTimeSinceCreatedMillis(elapsedRealtime - startTimeMs);
        // Sets only state, reason, size and language, while media3 also reports mime types,
        // codecs, bitrate, frame rate, channels and sample rate.
        if (format != null) {
            builder.setTrackState(1).setTrackChangeReason(reason >= 1 && reason <= 3 ? reason + 1 : 1);
            if (format.width != -1) builder.setWidth(format.width);
            if (format.height != -1) builder.setHeight(format.height);
            if (format.language != null) builder.setLanguage(format.language);
        }
        reportedEvent = true;
        playbackSession.reportTrackChangeEvent(builder.build());
    }

    public static int errorCodeForDrmError(int drmError) {
        switch (drmError) {
            case 24: case 25: case 26: case 27: case 28:
                return 24;
            case 10: case 17: case 19: case 20: case 21: case 22:
                return 25;
            case 2: case 4: case 7: case 16: case 18:
                return 26;
            case 8: case 15:
                return 28;
            default:
                return 27;
        }
    }
}
