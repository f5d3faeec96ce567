/*
 * Robolectric tests that push playback analytics, track selection, media-source event forwarding,
 * ID3 and manifest parsing, codec input queuing and system-broadcast listeners through dispatcher
 * objects, then check what those objects leave behind. A proxied IMediaMetricsManager captures
 * metrics reports into the shared reports list, and recorder proxies capture interface callbacks
 * into the shared calls list, so assertions read both lists in call order. Most analytics tests
 * first set player.playbackInfo or tracker fields and then dispatch a batch of event flags, so the
 * order of steps inside a test decides what gets reported. JUnit builds a new instance for each
 * test method, which keeps these lists and the player separate between tests.
 */
package app.dispatch2;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static app.Calls.idle;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.NotProvisionedException;
import android.media.metrics.*;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import androidx.media3.exoplayer.audio.AudioEventDispatcher;
import app.core2.ProxyAdapter;
import activityresult.MultiWrapper;
import app.broadcast.MessageDispatchHandler;
import com.google.common.collect.ImmutableList;
import controller.SessionController;
import androidx.media3.exoplayer.drm.DrmSessionException;
import java.io.*;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.*;
import androidx.media3.exoplayer.source.MediaPeriodId;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;
import androidx.media3.exoplayer.AnalyticsBridge;
import androidx.media3.exoplayer.ComponentListener;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.exoplayer.PlaybackInfo;
import androidx.media3.exoplayer.trackselection.TrackSelectorResult;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.trackselection.TextTrackInfo;
import androidx.media3.exoplayer.trackselection.VideoTrackInfo;
import androidx.media3.common.FormatBuilder;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.analytics.EventTime;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.analytics.MediaPeriodQueueTracker;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.datasource.InvalidResponseCodeException;
import androidx.media3.datasource.FileDataSourceException;
import androidx.media3.datasource.HttpDataSourceException;
import androidx.media3.datasource.DataSourceInputStream;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.FlagSet;
import androidx.media3.common.C;
import androidx.media3.common.ParserException;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TracksGroup;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MergingMediaPeriod;
import androidx.media3.exoplayer.source.TrackGroupArray;

@RunWith(RobolectricTestRunner.class)
public class PlaybackJobsTest {
    /**
     * Robolectric's application context, used to build the metrics listener and network observers
     * and to send the broadcasts the listener tests depend on.
     */
    final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Holds every object passed to a report method of the proxied metrics manager, in arrival
     * order; last() and count() filter it by type.
     */
    final List<Object> reports = new ArrayList<>();
    /**
     * Shared log for all recorder proxies in a test; each entry is the method name followed by its
     * arguments, so indexes such as calls.get(2) count callbacks from every recorder together.
     */
    final List<List<Object>> calls = new ArrayList<>();
    /**
     * The listener under test reports through a real PlaybackSession and MediaMetricsManager, but
     * the manager's binder interface is a dynamic proxy, so nothing leaves the process.
     */
    final MediaMetricsListener tracker = new MediaMetricsListener(ctx, new PlaybackSession("s", new MediaMetricsManager(
            (IMediaMetricsManager) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {IMediaMetricsManager.class}, (p, m, a) -> {
                // Keeps only the second argument of each method whose name starts with "report",
                // which is the event object; the proxy answers every other method with null.
                if (m.getName().startsWith("report")) reports.add(a[1]);
                return null;
            }), 0)));
    /**
     * Collector whose eventTimes map batch() fills per flag before each dispatch.
     */
    final DefaultAnalyticsCollector collector = new DefaultAnalyticsCollector();
    final ExoPlayerImpl player = new ExoPlayerImpl();
    /**
     * Ten-second timeline with periods p0 and p1; reportPlaybackEvents expects 10000 as the media
     * duration in the metrics, and the session tests switch between these two period names.
     */
    final Timeline timeline = new Timeline(10000, "p0", "p1");

    /**
     * Builds a logging implementation of any interface: each call appends [methodName, args...] to
     * calls and returns null, so it fits callbacks that return void or an object. A no-argument
     * call has a null args array and is logged as the name alone.
     */
    static <T> T recorder(Class<T> type, List<List<Object>> calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            List<Object> call = new ArrayList<>(Collections.singletonList(m.getName()));
            if (a != null) call.addAll(asList(a));
            calls.add(call);
            return null;
        }));
    }

    /**
     * Builds a Format through FormatBuilder; tests pass -1 for both sizes when a format should
     * have no known dimensions, as in the audio and text formats and the unknown-size video case.
     */
    static Format format(int w, int h, String lang, DrmInitData drm) {
        FormatBuilder b = new FormatBuilder();
        b.width = w;
        b.height = h;
        b.language = lang;
        b.drmInitData = drm;
        return new Format(b);
    }

    <T> T last(Class<T> type) {
        // Scans the whole list and keeps overwriting, so the result is the most recent report of
        // the type, or null when none has been reported yet.
        T out = null;
        for (Object r : reports) if (type.isInstance(r)) out = type.cast(r);
        return out;
    }

    int count(Class<?> type) {
        int n = 0;
        for (Object r : reports) if (type.isInstance(r)) n++;
        return n;
    }

    /**
     * Registers the same EventTime (position 0, shared timeline, given period) under every flag,
     * then dispatches those flags in one FlagSet. Passing "p1" instead of "p0" changes the period
     * the listener sees, which the session tests use to end a session.
     */
    void batch(String period, int... flags) {
        for (int f : flags) collector.eventTimes.put(f, new EventTime(0, timeline, new MediaPeriodId(period)));
        new TaskDispatcher(collector, 0, player).reportPlaybackEvents(tracker, new FlagSet(flags));
    }

    /**
     * Installs a single selected 640x480 video group as the player's current tracks. The DRM data
     * lists a random scheme first and the requested one second; reportPlaybackEvents still expects
     * Widevine L1 in the metrics, so the scheme is matched even when it is not the first entry.
     */
    void selectVideo(UUID drm) {
        ImmutableList.Builder groups = new ImmutableList.Builder();
        groups.add(new TracksGroup(2, new TrackGroup(format(640, 480, null, new DrmInitData(new DrmInitData.SchemeData(UUID.randomUUID()),
                new DrmInitData.SchemeData(drm)))), new boolean[] {true}));
        player.playbackInfo.trackSelectorResult = new TrackSelectorResult(new Tracks(groups.build()));
    }

    void network(int type) {
        // Pushes the type into the shared NetworkTypeObserver instance for this context; the
        // listener's NetworkEvent and some error-code mappings read it.
        androidx.media3.common.util.NetworkTypeObserver.updateNetworkType(type, androidx.media3.common.util.NetworkTypeObserver.getInstance(ctx));
    }

    /**
     * Runs one full report cycle: network, DRM video selection, playing state, a pending video
     * format and a pending error are set up, then two batches check the events and the final
     * metrics.
     */
    @Test
    public void reportPlaybackEvents() {
        network(2);
        selectVideo(C.WIDEVINE_UUID);
        player.playbackInfo.playbackState = 3;
        player.playbackInfo.playWhenReady = true;
        tracker.pendingVideoFormat = new FormatUpdate(format(-1, -1, null, null), 2, "session-1", 0);
        // The pending format has -1 width, but the TrackChangeEvent checked below has width 1280,
        // so this call applies the 1280x720 video size to the pending video format before it is
        // reported.
        new TaskDispatcher(null, 17, new VideoSize(1280, 720)).invoke(tracker);
        tracker.pendingPlayerError = new PlaybackException("x", new InvalidResponseCodeException(404), 2004);
        // The first batch reports the error, the video track change, the network type and the
        // playing state, but produces no PlaybackMetrics; only the later batch with flag 1028
        // does.
        batch("p0", 0, 2, 1011);
        assertEquals(5, last(PlaybackErrorEvent.class).getErrorCode());
        assertEquals(404, last(PlaybackErrorEvent.class).getSubErrorCode());
        TrackChangeEvent track = last(TrackChangeEvent.class);
        assertEquals(TrackChangeEvent.TRACK_TYPE_VIDEO, track.getTrackType());
        assertEquals(1280, track.getWidth());
        assertEquals(3, track.getTrackChangeReason());
        assertEquals(2, last(NetworkEvent.class).getNetworkType());
        assertEquals(PlaybackStateEvent.STATE_PLAYING, last(PlaybackStateEvent.class).getState());
        assertNull(last(PlaybackMetrics.class));
        batch("p0", 1028);
        PlaybackMetrics metrics = last(PlaybackMetrics.class);
        // Duration 10000 comes from the shared timeline, and the DRM type follows from the
        // Widevine scheme installed by selectVideo.
        assertEquals(PlaybackMetrics.DRM_TYPE_WIDEVINE_L1, metrics.getDrmType());
        assertEquals(1, metrics.getAudioUnderrunCount());
        assertEquals(10000, metrics.getMediaDurationMillis());
        // Two batches ran, yet network and state were each reported once, so unchanged values are
        // not reported again.
        assertEquals(1, count(NetworkEvent.class));
        assertEquals(1, count(PlaybackStateEvent.class));
    }

    /**
     * Session boundaries: flags in the same period keep one session, a new period ends it, and a
     * new timeline ends it again, with each end producing one PlaybackMetrics.
     */
    @Test
    public void sessionsEndOnDiscontinuityAndTimelineChange() {
        batch("p0", 0);
        // Same period p0 as before, so no metrics are written yet.
        batch("p0", 11);
        assertEquals(0, count(PlaybackMetrics.class));
        // Moving to p1 closes the first session; the ids show sessions numbered in order, so the
        // next one is session-2.
        batch("p1", 11);
        assertEquals(1, count(PlaybackMetrics.class));
        assertEquals("session-2", tracker.sessionManager.currentSessionId);
        // This bypasses batch() because it needs a different timeline, five units long with only
        // period p2; the timeline change alone closes session-2 and opens session-3.
        collector.eventTimes.put(0, new EventTime(0, new Timeline(5, "p2"), new MediaPeriodId("p2")));
        new TaskDispatcher(collector, 0, player).reportPlaybackEvents(tracker, new FlagSet(0));
        assertEquals(2, count(PlaybackMetrics.class));
        assertEquals("session-3", tracker.sessionManager.currentSessionId);
    }

    /**
     * Sets the three playback-info fields, dispatches one flag in p0, and returns the state from
     * the most recent PlaybackStateEvent, so each call depends on whatever the earlier calls
     * reported.
     */
    int state(int playbackState, boolean playWhenReady, int suppression, int flag) {
        PlaybackInfo info = player.playbackInfo;
        info.playbackState = playbackState;
        info.playWhenReady = playWhenReady;
        info.playbackSuppressionReason = suppression;
        batch("p0", flag);
        return last(PlaybackStateEvent.class).getState();
    }

    /**
     * The calls run in order and build on each other: the first buffering call gives
     * JOINING_FOREGROUND, while the same inputs after PLAYING give BUFFERING, so the result
     * depends on earlier reports and not only on the arguments.
     */
    @Test
    public void playbackStates() {
        assertEquals(PlaybackStateEvent.STATE_JOINING_FOREGROUND, state(2, true, 0, 1));
        assertEquals(PlaybackStateEvent.STATE_PLAYING, state(3, true, 0, 1));
        assertEquals(PlaybackStateEvent.STATE_BUFFERING, state(2, true, 0, 1));
        assertEquals(PlaybackStateEvent.STATE_PAUSED_BUFFERING, state(2, false, 0, 1));
        assertEquals(PlaybackStateEvent.STATE_SUPPRESSED_BUFFERING, state(2, true, 1, 1));
        assertEquals(PlaybackStateEvent.STATE_SUPPRESSED, state(3, true, 1, 1));
        assertEquals(PlaybackStateEvent.STATE_PAUSED, state(3, false, 0, 1));
        assertEquals(PlaybackStateEvent.STATE_ENDED, state(4, false, 0, 1));
        assertEquals(PlaybackStateEvent.STATE_STOPPED, state(1, false, 0, 1));
        // While playbackError is set, state becomes FAILED even with playing inputs; clearing it
        // lets the next call report PLAYING again.
        player.playbackInfo.playbackError = new PlaybackException("x", null, 1000);
        assertEquals(PlaybackStateEvent.STATE_FAILED, state(1, false, 0, 10));
        assertEquals(PlaybackStateEvent.STATE_FAILED, state(3, true, 0, 1));
        player.playbackInfo.playbackError = null;
        assertEquals(PlaybackStateEvent.STATE_PLAYING, state(3, true, 0, 1));
    }

    /**
     * Pending track formats are reported only under certain conditions, and an unchanged format is
     * not reported twice.
     */
    @Test
    public void trackFormatChanges() {
        batch("p0", 0);
        Format audio = format(-1, -1, "en", null);
        tracker.pendingAudioFormat = new FormatUpdate(audio, 0, "session-1", 0);
        // The text format carries session-9 rather than session-1, and the assertion below shows
        // it is left pending instead of being reported.
        tracker.pendingTextFormat = new FormatUpdate(format(-1, -1, "de", null), 1, "session-9", 0);
        batch("p0", 1);
        TrackChangeEvent track = last(TrackChangeEvent.class);
        assertEquals(TrackChangeEvent.TRACK_TYPE_AUDIO, track.getTrackType());
        assertEquals(TrackChangeEvent.TRACK_CHANGE_REASON_INITIAL, track.getTrackChangeReason());
        assertEquals("en", track.getLanguage());
        assertNotNull(tracker.pendingTextFormat);
        // Same audio Format object with a new reason: the pending slot is cleared, but the event
        // count stays at 1, so a repeated format produces no new TrackChangeEvent.
        tracker.pendingAudioFormat = new FormatUpdate(audio, 3, "session-1", 0);
        batch("p0", 1);
        assertNull(tracker.pendingAudioFormat);
        assertEquals(1, count(TrackChangeEvent.class));
        // The new selection contains only a video group with a random DRM scheme; after the batch,
        // the most recent event reports the audio track as off.
        selectVideo(UUID.randomUUID());
        batch("p0", 2);
        assertEquals(TrackChangeEvent.TRACK_STATE_OFF, last(TrackChangeEvent.class).getTrackState());
        assertEquals(TrackChangeEvent.TRACK_TYPE_AUDIO, last(TrackChangeEvent.class).getTrackType());
    }

    /**
     * Wraps the cause in a PlaybackException with the given code unless it already is one,
     * dispatches it, checks that the pending error was consumed, and returns the reported error
     * code.
     */
    int errorCode(Throwable cause, int code) {
        tracker.pendingPlayerError = cause instanceof PlaybackException ? (PlaybackException) cause : new PlaybackException("x", cause, code);
        batch("p0", 1011);
        assertNull(tracker.pendingPlayerError);
        return last(PlaybackErrorEvent.class).getErrorCode();
    }

    /**
     * Maps causes and codes to reported error codes. Some results depend on listener or network
     * state: ioErrorType changes the parser mapping from 11 to 10, and the network type changes
     * the unknown-host mapping from 6 to 3.
     */
    @Test
    public void errorCodeFromCause() {
        network(2);
        assertEquals(20, errorCode(null, 1001));
        assertEquals(21, errorCode(new IOException(), 1002));
        assertEquals(9, errorCode(new IOException(), 2000));
        assertEquals(11, errorCode(new ParserException("p"), 3001));
        tracker.ioErrorType = 4;
        assertEquals(10, errorCode(new ParserException("p"), 3001));
        assertEquals(6, errorCode(new HttpDataSourceException(new java.net.UnknownHostException(), 1), 2001));
        assertEquals(4, errorCode(new HttpDataSourceException(null, 1), 2001));
        assertEquals(8, errorCode(new HttpDataSourceException(null, 2), 2001));
        assertEquals(24, errorCode(new DrmSessionException(new NotProvisionedException("n")), 6002));
        assertEquals(28, errorCode(new DrmSessionException(new androidx.media3.exoplayer.drm.KeysExpiredException()), 6008));
        assertEquals(31, errorCode(new FileDataSourceException(new FileNotFoundException()), 2005));
        // These two differ only in the last ExoPlaybackException argument, 0 versus 3, which gives
        // 35 versus 15.
        assertEquals(35, errorCode(new ExoPlaybackException(new IllegalStateException(), 4003, 1, 0), 0));
        assertEquals(15, errorCode(new ExoPlaybackException(new IllegalStateException(), 4003, 1, 3), 0));
        assertEquals(14, errorCode(new OutOfMemoryError(), 4001));
        assertEquals(22, errorCode(new IllegalStateException(), 1000));
        // With network type 1 instead of 2, the same unknown-host cause that produced 6 now
        // produces 3.
        network(1);
        assertEquals(3, errorCode(new HttpDataSourceException(new java.net.UnknownHostException(), 1), 2001));
    }

    /**
     * Runs video track selection over one group and reads isWithinMaxConstraints from the results,
     * assuming one VideoTrackInfo per format in the same order as the formats.
     */
    boolean[] within(TrackSelectionParameters parameters, Format... formats) {
        Iterator<Object> it = new TaskDispatcher(parameters, 18, new int[] {0, 5000}).createSelections(1, new TrackGroup(formats), new int[formats.length])
                .listIterator(0);
        boolean[] out = new boolean[formats.length];
        for (int i = 0; i < out.length; i++) out[i] = ((VideoTrackInfo) it.next()).isWithinMaxConstraints;
        return out;
    }

    /**
     * For a 1920x1080 limit, 1080p and 720p fit, while 2160p and a format with no known size do
     * not. It also checks text language matching and the exoplayer2 source builder.
     */
    @Test
    public void createSelections() {
        assertArrayEquals(new boolean[] {true, true, false, false}, within(new TrackSelectionParameters(1920, 1080, false),
                format(1920, 1080, null, null), format(1280, 720, null, null), format(3840, 2160, null, null), format(-1, -1, null, null)));
        TrackGroup text = new TrackGroup(format(-1, -1, "de", null), format(-1, -1, "en", null));
        // The preferred language is "en", so only the second track, in "en", matches; the "de"
        // track does not.
        Iterator<Object> texts = new TaskDispatcher(null, 19, "en").createSelections(2, text, new int[] {4, 4}).listIterator(0);
        assertFalse(((TextTrackInfo) texts.next()).matchesLanguage);
        assertTrue(((TextTrackInfo) texts.next()).matchesLanguage);
        com.google.android.exoplayer2.trackselection.TrackSelectionParameters parameters = new com.google.android.exoplayer2.trackselection.TrackSelectionParameters() {};
        // buildSources returns one candidate per format; each takes its support value from the
        // array, so the second gets 2, and the first keeps the existing flag and the very same
        // parameters instance.
        List<com.google.android.exoplayer2.trackselection.TrackCandidate> sources = new ProxyRetentionHandler(parameters, true)
                .buildSources(3, new com.google.android.exoplayer2.source.TrackGroup("a", "b"), new int[] {4, 2});
        assertEquals(2, sources.size());
        assertEquals(2, sources.get(1).support);
        assertTrue(sources.get(0).keepExisting && sources.get(0).parameters == parameters);
    }

    /**
     * The same 1080x1920 limit gives different results depending on the boolean: with true, the
     * landscape 1080p format fits as well; with false, only 720p fits. An Integer.MAX_VALUE width
     * accepts all of them, even the unknown size.
     */
    @Test
    public void viewportBound() {
        Format[] formats = {format(1920, 1080, null, null), format(1280, 720, null, null), format(-1, -1, null, null)};
        assertArrayEquals(new boolean[] {true, true, false}, within(new TrackSelectionParameters(1080, 1920, true), formats));
        assertArrayEquals(new boolean[] {false, true, false}, within(new TrackSelectionParameters(1080, 1920, false), formats));
        assertArrayEquals(new boolean[] {true, true, true}, within(new TrackSelectionParameters(Integer.MAX_VALUE, 1920, false), formats));
    }

    /**
     * Merging two child periods: a continue-loading request is forwarded as requestLoading, and
     * onPrepared waits until both children have track groups.
     */
    @Test
    public void mergingPeriod() {
        MediaPeriod c1 = new MediaPeriod(), c2 = new MediaPeriod();
        MergingMediaPeriod group = new MergingMediaPeriod(recorder(MergingMediaPeriod.Callback.class, calls), c1, c2);
        app.broadcast.DispatchHolder holder = new app.broadcast.DispatchHolder(group);
        holder.onContinueLoadingRequested(group);
        assertEquals(asList("requestLoading", group), calls.get(0));
        TrackGroup a = new TrackGroup(), b = new TrackGroup();
        c2.trackGroups = new TrackGroupArray(b, b);
        // Only c2 has track groups at this point, and the call count stays at 1, so the group does
        // not report onPrepared yet.
        holder.onChildPrepared();
        assertEquals(1, calls.size());
        c1.trackGroups = new TrackGroupArray(a);
        holder.onChildPrepared();
        assertEquals(asList("onPrepared", group), calls.get(1));
        // Merged groups are concatenated in child order, c1's single group followed by c2's two,
        // so a is at index 0 and b at index 2.
        assertEquals(3, group.trackGroups.length);
        assertSame(a, group.trackGroups.get(0));
        assertSame(b, group.trackGroups.get(2));
    }

    /**
     * Source and DRM events from a child are forwarded with the window index shifted by
     * firstWindowIndexInChild and the period id rewritten, and events for periods not in
     * activeMediaPeriodIds are dropped.
     */
    @Test
    public void forwardSourceAndDrmEvents() {
        androidx.media3.exoplayer.MediaSourceList sources = new androidx.media3.exoplayer.MediaSourceList();
        sources.eventDispatcher.listeners.add(recorder(androidx.media3.exoplayer.source.MediaSourceEventListener.class, calls));
        sources.drmEventDispatcher.listeners.add(recorder(androidx.media3.exoplayer.drm.DrmSessionEventListener.class, calls));
        androidx.media3.exoplayer.MediaSourceHolder holder = new androidx.media3.exoplayer.MediaSourceHolder();
        holder.firstWindowIndexInChild = 3;
        holder.activeMediaPeriodIds.add(new MediaPeriodId("q", 7));
        app.util.StateHolder forwarder = new app.util.StateHolder(sources, holder);
        // Expected forwarded id: the uid becomes a pair of the holder's uid and the child uid, and
        // the window sequence 7 is kept.
        MediaPeriodId rewritten = new MediaPeriodId(android.util.Pair.create(holder.uid, "q"), 7);
        Exception error = new Exception("drm");
        forwarder.onLoadCompleted(2, new MediaPeriodId("q", 7), null, null);
        forwarder.onDrmSessionManagerError(2, new MediaPeriodId("q", 7), error);
        forwarder.onDrmSessionAcquired(1, null, 4);
        // Period q/8 is not in activeMediaPeriodIds, so this load error is absent from the
        // recorded calls below.
        forwarder.onLoadError(2, new MediaPeriodId("q", 8), null, null, null, false);
        // Window index 2 plus firstWindowIndexInChild 3 gives 5, and 1 plus 3 gives 4; a null
        // period id passes through as null.
        assertEquals(asList(asList("onLoadCompleted", 5, rewritten, null, null), asList("onDrmSessionManagerError", 5, rewritten, error), asList("onDrmSessionAcquired", 4, null, 4)), calls);
        Object dispatcher = forwarder.secondary;
        // This event has a null period id, and the forwarder keeps the same secondary dispatcher
        // object afterwards.
        forwarder.onUpstreamDiscarded(1, null, null);
        assertSame(dispatcher, forwarder.secondary);
    }

    /**
     * A StateHolder over two composition sequences: segment checks count registered tracks per
     * sequence, completion compares registered and required counts, and exporters are stored by
     * track key.
     */
    @Test
    public void transformerTracks() {
        app.util.StateHolder tracks = new app.util.StateHolder(new androidx.media3.transformer.CompositionSequences(asList("video", "audio")));
        androidx.media3.transformer.SequenceMetadata first = (androidx.media3.transformer.SequenceMetadata) ((List) tracks.primary).get(0), second = (androidx.media3.transformer.SequenceMetadata) ((List) tracks.primary).get(1);
        first.registeredTracks.addAll(asList(1, 2));
        second.registeredTracks.add(1);
        assertTrue(tracks.hasMultipleSegments(0));
        assertFalse(tracks.hasMultipleSegments(1));
        first.requiredTrackCount = 2;
        // Sequence 0 has the two tracks it requires, but sequence 1 does not yet, so the holder is
        // not complete; it becomes complete only after the second sequence requires just the one
        // track it has.
        assertFalse(tracks.isComplete());
        second.requiredTrackCount = 2;
        assertFalse(tracks.isComplete());
        second.requiredTrackCount = 1;
        assertTrue(tracks.isComplete());
        androidx.media3.transformer.SampleExporter exporter = new androidx.media3.transformer.SampleExporter() {};
        tracks.addSampleExporter(2, exporter);
        assertSame(exporter, ((android.util.SparseArray) tracks.secondary).get(2));
        // A second exporter for key 2 is rejected with IllegalStateException instead of replacing
        // the first.
        assertThrows(IllegalStateException.class, () -> tracks.addSampleExporter(2, exporter));
    }

    /**
     * Runs one session-error task for a request titled "title" that targets the session, with a
     * single item and the given error code, and returns the same session so results can be
     * chained.
     */
    SessionController sessionError(SessionController session, String item, int code) {
        new SwitchTask(new controller.SessionRequest(new kotlin.Triple(null, "title", null), new glue.TargetRef(session)), new ImmutableList.Builder().add(item),
                new controller.ErrorInfo(code), 22).run();
        return session;
    }

    /**
     * Two scenarios: a media-period queue update with format events forwarded to analytics
     * listeners, and a session error that resets a session whose state is 3.
     */
    @Test
    public void mediaPeriodQueueFormatEventsAndSessionErrors() {
        player.periodUid = "p1";
        player.timeline = timeline;
        MediaPeriodQueueTracker queue = new MediaPeriodQueueTracker();
        DefaultAnalyticsCollector events = new DefaultAnalyticsCollector(player, queue);
        MediaPeriodId p0 = new MediaPeriodId("p0"), p1 = new MediaPeriodId("p1");
        // After the update, the first id becomes the playing period and the last the reading
        // period, and the current period is p1, which also matches player.periodUid.
        new SwitchTask(new AnalyticsBridge(events), new ImmutableList.Builder().add(p0).add(p1), p1, 10).run();
        assertEquals(asList(p0, p1), queue.periods);
        assertSame(p0, queue.playingPeriod);
        assertSame(p1, queue.readingPeriod);
        assertSame(p1, queue.currentPeriod);
        assertSame(timeline, queue.timeline);
        player.analytics = events;
        events.listeners.add(recorder(AnalyticsListener.class, calls));
        Format format = new Format(new FormatBuilder());
        // Video goes first, so its onInputFormatChanged is calls.get(0), with the event time
        // stored under 1017; audio follows under 1009.
        new SwitchTask(new support.VideoListenerRef(new ComponentListener(player)), format, null, 20).run();
        new SwitchTask(new support.AudioListenerRef(new ComponentListener(player)), format, null, 12).run();
        assertSame(format, player.videoFormat);
        assertEquals(asList("onInputFormatChanged", events.eventTimes.get(1017), format, null, 0), calls.get(0));
        assertEquals(asList("onInputFormatChanged", events.eventTimes.get(1009), format, null, 1), calls.get(1));
        SessionController session = new SessionController();
        session.events.listeners.add(recorder(SessionController.Listener.class, calls));
        session.state = 3;
        session.pendingResult = "pending";
        // From state 3, the error stores the item, the title and the error code, clears
        // pendingResult, sets the state to 0, and sends listener event 21 with the error.
        sessionError(session, "a", 7001);
        assertEquals(Collections.singletonList("a"), session.info.items);
        assertEquals("title", session.info.primaryText);
        assertEquals(7001, session.info.lastError.code);
        assertNull(session.pendingResult);
        assertEquals(0, session.state);
        assertEquals(asList("onEvent", session, 21, session.info.lastError), calls.get(2));
    }

    /**
     * Edge cases: an empty period update keeps the earlier playing and current period, and a
     * session error behaves differently when the session's state is 5.
     */
    @Test
    public void periodQueueRulesAndControllerReset() {
        ExoPlayerImpl legacy = new ExoPlayerImpl();
        MediaPeriodQueueTracker queue = new MediaPeriodQueueTracker();
        DefaultAnalyticsCollector events = new DefaultAnalyticsCollector(legacy, queue);
        legacy.analytics = events;
        legacy.periodUid = "p0";
        MediaPeriodId p0 = new MediaPeriodId("p0");
        new SwitchTask(new AnalyticsBridge(events), new ImmutableList.Builder().add(p0), p0, 24).run();
        legacy.periodUid = "p9";
        // An empty list with a null period, while player.periodUid points at unknown p9, clears
        // the period list but leaves playing and current at p0.
        new SwitchTask(new AnalyticsBridge(events), new ImmutableList.Builder(), null, 24).run();
        assertTrue(queue.periods.isEmpty());
        assertSame(p0, queue.playingPeriod);
        assertSame(p0, queue.currentPeriod);
        events.listeners.add(recorder(AnalyticsListener.class, calls));
        Format format = new Format(new FormatBuilder());
        new SwitchTask(new support.AudioListenerRef(new ComponentListener(legacy)), format, null, 25).run();
        // Here the audio event is the first recorded call and ends in 0, while the earlier test's
        // audio event ended in 1.
        assertEquals(asList("onInputFormatChanged", events.eventTimes.get(1009), format, null, 0), calls.get(0));
        SessionController session = new SessionController();
        session.events.listeners.add(recorder(SessionController.Listener.class, calls));
        session.info.items.add("old");
        session.state = 5;
        // From state 5, the error clears the existing items rather than adding "b", sets status 6,
        // leaves the state at 5, and sends event 0 with the whole info.
        sessionError(session, "b", 7003);
        assertTrue(session.info.items.isEmpty());
        assertEquals(6, session.info.status);
        assertEquals(5, session.state);
        assertEquals(asList("onEvent", session, 0, session.info), calls.get(1));
        // Once the state is 0, the same error replaces the items with the single "b".
        session.state = 0;
        assertEquals(Collections.singletonList("b"), sessionError(session, "b", 7003).info.items);
    }

    /**
     * Builds one tag: a 10-byte header ("ID3" plus seven bytes whose last byte is 10 plus the body
     * length), then a 10-byte frame header (id, int length, short) and the body. For a 2-byte body
     * that is 22 bytes, matching the 20 + length allocation.
     */
    static byte[] id3(String frame, String body) {
        return ByteBuffer.allocate(20 + body.length()).put("ID3".getBytes()).put(new byte[] {4, 0, 0, 0, 0, 0, (byte) (10 + body.length())})
                .put(frame.getBytes()).putInt(body.length()).putShort((short) 0).put(body.getBytes()).array();
    }

    static MediaCodec codec() throws IOException {
        // The registered decoder's callback copies input straight to output, so output size and
        // timestamp show what was queued.
        ShadowMediaCodec.addDecoder("audio/x-test", new ShadowMediaCodec.CodecConfig(16, 16, (in, out) -> out.put(in)));
        MediaCodec codec = MediaCodec.createDecoderByType("audio/x-test");
        codec.configure(MediaFormat.createAudioFormat("audio/x-test", 8000, 1), null, null, 0);
        codec.start();
        return codec;
    }

    /**
     * Takes an input buffer without waiting and fills it; the test assumes one is available, since
     * a negative index would fail in getInputBuffer.
     */
    static int input(MediaCodec codec, byte... bytes) {
        int index = codec.dequeueInputBuffer(0);
        codec.getInputBuffer(index).put(bytes);
        return index;
    }

    static MediaCodec.BufferInfo output(MediaCodec codec) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // Tries up to five times and calls idle() between misses; if nothing arrives, the returned
        // info keeps its default values and the caller's assertions fail.
        for (int i = 0; i < 5 && codec.dequeueOutputBuffer(info, 0) < 0; i++) idle();
        return info;
    }

    /**
     * Parses a DASH manifest from an in-memory string; the URI serves only as the base location
     * for the parser.
     */
    static Object parseManifest(String xml) throws IOException, org.xmlpull.v1.XmlPullParserException {
        return new ProxyAdapter(15, 0).parse(Uri.parse("https://h/m.mpd"), new DataSourceInputStream(new ByteArrayInputStream(xml.getBytes())));
    }

    /**
     * One test covering ID3 parsing, the DASH manifest tree, the SNTP-driven DASH clock, audio
     * attribute conversion, sink-error forwarding and two ways of queuing codec input.
     */
    @Test
    public void id3ManifestClockAndCodecs() throws Exception {
        // Two 22-byte tags followed by 10 filler bytes fill the 54-byte buffer exactly.
        MediaStreamJobsTest.Input in = new MediaStreamJobsTest.Input(ByteBuffer.allocate(54).put(id3("TIT2", "hi")).put(id3("TALB", "xy")).put("0123456789".getBytes()).array(), 0);
        androidx.media3.extractor.metadata.id3.Id3Tag tag = new ProxyAdapter(28, 0).parseId3Tag(in, (major, id) -> true);
        // The predicate accepts every frame, yet only the first tag's frame appears, while the
        // peek position of 44 lies after both tags.
        assertEquals(Collections.singletonList("TIT2"), tag.ids);
        assertEquals("hi", new String(tag.bodies.get(0)));
        assertEquals(44, in.peek);
        androidx.media3.exoplayer.dash.manifest.Node mpd = (androidx.media3.exoplayer.dash.manifest.Node) parseManifest("<MPD type='static'><Period id='1'>t</Period></MPD>");
        assertEquals("static", mpd.attributes.get("type"));
        assertEquals("1", mpd.children.get(0).attributes.get("id"));
        assertEquals("t", mpd.children.get(0).text);
        androidx.media3.exoplayer.dash.DashMediaSource dash = new androidx.media3.exoplayer.dash.DashMediaSource();
        androidx.media3.exoplayer.util.SntpClient.isInitialized = true;
        androidx.media3.exoplayer.util.SntpClient.elapsedRealtimeOffsetMs = 1234;
        // With SNTP initialized, the source takes the 1234 ms offset as its time; without it,
        // timeMs is Long.MIN_VALUE + 1.
        new ProxyAdapter(dash, 0).onInitialized();
        assertEquals(1234, dash.timeMs);
        // Resets the static flag that the previous call set, then checks the uninitialized path.
        androidx.media3.exoplayer.util.SntpClient.isInitialized = false;
        new ProxyAdapter(dash, 0).onInitialized();
        assertEquals(-9223372036854775807L, dash.timeMs);
        androidx.media3.common.AudioAttributes attributes = new androidx.media3.common.AudioAttributes();
        attributes.contentType = AudioAttributes.CONTENT_TYPE_MUSIC;
        attributes.allowedCapturePolicy = AudioAttributes.ALLOW_CAPTURE_BY_NONE;
        attributes.spatializationBehavior = AudioAttributes.SPATIALIZATION_BEHAVIOR_NEVER;
        AudioAttributes audio = (AudioAttributes) new MultiWrapper(attributes).delegate;
        assertEquals(AudioAttributes.CONTENT_TYPE_MUSIC, audio.getContentType());
        // USAGE_MEDIA is expected even though the test never sets a usage.
        assertEquals(AudioAttributes.USAGE_MEDIA, audio.getUsage());
        assertEquals(AudioAttributes.ALLOW_CAPTURE_BY_NONE, audio.getAllowedCapturePolicy());
        assertEquals(AudioAttributes.SPATIALIZATION_BEHAVIOR_NEVER, audio.getSpatializationBehavior());
        androidx.media3.exoplayer.audio.MediaCodecAudioRenderer renderer = new androidx.media3.exoplayer.audio.MediaCodecAudioRenderer();
        renderer.eventDispatcher = new AudioEventDispatcher();
        renderer.eventDispatcher.handler = new Handler(Looper.getMainLooper());
        renderer.eventDispatcher.listener = recorder(androidx.media3.exoplayer.audio.AudioEventListener.class, calls);
        Exception error = new Exception("sink");
        // The dispatcher is given a main-looper Handler, and the recorded call is checked only
        // after idle().
        new MultiWrapper(renderer).onAudioSinkError(error);
        idle();
        assertEquals(asList("onAudioSinkError", error), calls.get(0));
        MediaCodec mc = codec();
        // Queues 3 bytes at 77 µs through the wrapper; the copying decoder gives back an output of
        // size 3 at 77.
        new MultiWrapper(mc, 0).queueInputBuffer(input(mc, (byte) 1, (byte) 2, (byte) 3), 3, 77, 0);
        MediaCodec.BufferInfo info = output(mc);
        assertEquals(3, info.size);
        assertEquals(77, info.presentationTimeUs);
        androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecBufferEnqueuer enqueuer = new androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecBufferEnqueuer(mc);
        MessageDispatchHandler handler = new MessageDispatchHandler(enqueuer, Looper.getMainLooper(), 1);
        androidx.media3.exoplayer.mediacodec.MessageParams params = new androidx.media3.exoplayer.mediacodec.MessageParams();
        params.index = input(mc, (byte) 4, (byte) 5);
        params.size = 2;
        params.presentationTimeUs = 88;
        // Message 1 carries the queued-input parameters and message 3 follows; after idle() the
        // output, the opened condition variable, the returned pooled params and the empty error
        // slot are all checked.
        handler.obtainMessage(1, params).sendToTarget();
        handler.sendEmptyMessage(3);
        idle();
        info = output(mc);
        assertEquals(2, info.size);
        assertEquals(88, info.presentationTimeUs);
        assertTrue(enqueuer.conditionVariable.block(0));
        assertTrue(androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecBufferEnqueuer.MESSAGE_PARAMS_INSTANCE_POOL.contains(params));
        assertNull(enqueuer.pendingRuntimeException.get());
    }

    /**
     * Failure paths: non-ID3 input, malformed XML, the exoplayer2 enqueuer's message handling, and
     * an invalid buffer index.
     */
    @Test
    public void mediaParsingAndEnqueuerErrors() throws Exception {
        MediaStreamJobsTest.Input in = new MediaStreamJobsTest.Input("0123456789ab".getBytes(), 0);
        // With no ID3 header, null is returned and the peek position stays at 0.
        assertNull(new ProxyAdapter(28, 0).parseId3Tag(in, null));
        assertEquals(0, in.peek);
        // The parser's XmlPullParserException is wrapped in a ParserException rather than thrown
        // as is.
        ParserException malformed = assertThrows(ParserException.class, () -> parseManifest("<MPD><Period></MPD>"));
        assertTrue(malformed.getCause() instanceof org.xmlpull.v1.XmlPullParserException);
        MediaCodec mc = codec();
        com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecBufferEnqueuer queue = new com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecBufferEnqueuer(mc);
        MessageDispatchHandler handler = new MessageDispatchHandler(queue, Looper.getMainLooper(), 2);
        androidx.media3.exoplayer.mediacodec.MessageParams params = new androidx.media3.exoplayer.mediacodec.MessageParams();
        params.index = input(mc, (byte) 9);
        params.size = 1;
        params.presentationTimeUs = 5;
        // Four messages in order, 0 with params and then 2, 3 and 4; the exoplayer2 pool receives
        // the params while the media3 pool does not, and the stored exception has message "3".
        handler.obtainMessage(0, params).sendToTarget();
        handler.sendEmptyMessage(2);
        handler.sendEmptyMessage(3);
        handler.sendEmptyMessage(4);
        idle();
        assertEquals(5, output(mc).presentationTimeUs);
        assertTrue(queue.conditionVariable.block(0));
        assertTrue(com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecBufferEnqueuer.MESSAGE_PARAMS_INSTANCE_POOL.contains(params));
        assertFalse(androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecBufferEnqueuer.MESSAGE_PARAMS_INSTANCE_POOL.contains(params));
        assertEquals("3", ((Exception) queue.pendingRuntimeException.get()).getMessage());
        androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecBufferEnqueuer enqueuer = new androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecBufferEnqueuer(mc);
        androidx.media3.exoplayer.mediacodec.MessageParams bad = new androidx.media3.exoplayer.mediacodec.MessageParams();
        // Index 99 was never dequeued, so queuing it fails; the failure is stored in
        // pendingRuntimeException rather than thrown, and the params still go back to the pool.
        bad.index = 99;
        new MessageDispatchHandler(enqueuer, Looper.getMainLooper(), 1).obtainMessage(1, bad).sendToTarget();
        idle();
        assertTrue(enqueuer.pendingRuntimeException.get() instanceof RuntimeException);
        assertTrue(androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecBufferEnqueuer.MESSAGE_PARAMS_INSTANCE_POOL.contains(bad));
    }

    /**
     * A negative type clears the active network; otherwise a connected network with the given type
     * and subtype is installed. The connectivity broadcast and idle() let registered observers
     * update.
     */
    void connect(int type, int subtype) {
        shadowOf(ctx.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(type < 0 ? null
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED));
        ctx.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        idle();
    }

    /**
     * Broadcast-driven listeners: becoming noisy and volume changes reach the host's listener, a
     * repeated HDMI plug intent is reported once, and a session update reaches the controller
     * callback.
     */
    @Test
    public void noisyVolumeCapabilitiesAndSessionUpdates() {
        new androidx.media3.exoplayer.PlaybackHost(ctx, new Handler(Looper.getMainLooper()), AudioManager.STREAM_MUSIC, recorder(androidx.media3.exoplayer.PlaybackHost.Listener.class, calls));
        ctx.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        ctx.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        ctx.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION"));
        idle();
        // The volume callback carries the new volume 7 and false; the order matches the order of
        // the broadcasts.
        assertEquals(asList(asList("onAudioBecomingNoisy"), asList("onStreamVolumeChanged", 7, false)), calls);
        List<androidx.media3.exoplayer.audio.AudioCapabilities> reported = new ArrayList<>();
        new androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver(ctx, reported::add);
        Intent plug = new Intent("android.media.action.HDMI_AUDIO_PLUG").putExtra("android.media.extra.AUDIO_PLUG_STATE", 1)
                .putExtra("android.media.extra.ENCODINGS", new int[] {2, 5}).putExtra("android.media.extra.MAX_CHANNEL_COUNT", 6);
        ctx.sendBroadcast(plug);
        // The identical intent is sent twice, but only one capabilities object is reported, so
        // unchanged capabilities are not reported again.
        ctx.sendBroadcast(plug);
        idle();
        assertEquals(1, reported.size());
        assertArrayEquals(new int[] {2, 5}, reported.get(0).encodings);
        assertEquals(6, reported.get(0).maxChannelCount);
        androidx.media3.session.MediaSession session = new androidx.media3.session.MediaSession();
        session.state = "playing";
        androidx.media3.session.Payload payload = new androidx.media3.session.Payload() {};
        new TaskDispatcher(session, 26, payload).invoke(recorder(androidx.media3.session.ControllerCallback.class, calls));
        // Index 2 because the two host callbacks already occupy the first two entries of calls.
        assertEquals(asList("onSessionUpdate", "playing", payload), calls.get(2));
    }

    @Test
    public void networkTypeMapping() {
        androidx.media3.common.util.NetworkTypeObserver observer = new androidx.media3.common.util.NetworkTypeObserver(ctx);
        com.google.android.exoplayer2.util.NetworkTypeObserver monitor = new com.google.android.exoplayer2.util.NetworkTypeObserver(ctx);
        // Telephony reports 5G non-standalone over LTE.
        shadowOf(ctx.getSystemService(TelephonyManager.class)).setTelephonyDisplayInfo(ShadowTelephonyManager.createTelephonyDisplayInfo(13, 3));
        // Each case row is connectivity type, subtype and expected network type; -1 makes
        // connect() clear the active network, and both observer implementations must agree on
        // every row.
        int mobile = ConnectivityManager.TYPE_MOBILE;
        int[][] cases = {{ConnectivityManager.TYPE_WIFI, 0, 2}, {mobile, TelephonyManager.NETWORK_TYPE_GPRS, 3}, {mobile, TelephonyManager.NETWORK_TYPE_UMTS, 4}, {mobile, TelephonyManager.NETWORK_TYPE_NR, 9},
                {mobile, 0, 6}, {mobile, TelephonyManager.NETWORK_TYPE_LTE, 10}, {ConnectivityManager.TYPE_ETHERNET, 0, 7}, {-1, 0, 1}};
        for (int[] c : cases) {
            connect(c[0], c[1]);
            assertEquals(c[2], observer.networkType);
            assertEquals(c[2], monitor.networkType);
        }
    }
}
