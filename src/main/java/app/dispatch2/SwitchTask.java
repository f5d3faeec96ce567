/*
 * Lets one Runnable class stand in for many deferred calls. The creator packs up to three
 * arguments into untyped slots along with a case number, and run() casts each slot to the types
 * that case expects before making the call. Nothing is checked at construction, so pairing a
 * caseId with the wrong argument types surfaces only as a ClassCastException when the task runs.
 * The cases cover camera callback registration, emoji metadata loading, fragment transitions,
 * media player analytics and DRM events, RTSP transport setup, video frame events and a session
 * controller update. Several pairs share one body: 10 and 24, 13 and 26, 16 and 27, and 14 with
 * the default branch.
 */
package app.dispatch2;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Pair;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.ImmutableList;

import androidx.media3.exoplayer.rtsp.InterleavedBinaryDataListener;
import androidx.media3.exoplayer.rtsp.RtpDataChannel;
import androidx.media3.exoplayer.rtsp.RtpDataLoadableEventListener;
import androidx.media3.exoplayer.rtsp.RtpLoadInfo;
import androidx.media3.exoplayer.rtsp.RtspClient;
import androidx.media3.exoplayer.rtsp.RtspMediaPeriod;
import androidx.media3.exoplayer.rtsp.RtspMessageChannel;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import androidx.media3.common.util.Assertions;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

/** Runnable that performs one of several small tasks, selected by {@link #caseId}. */
public final class SwitchTask implements Runnable {

    /**
     * Chosen by the creator. run() reads it once to pick the branch, and with it the meaning of
     * the three slots.
     */
    public final int caseId;
    /**
     * Argument slots whose types depend on caseId. In case 0, for example, they are a
     * CameraHandle, an Executor and a capture callback.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchTask(Object first, Object second, Object third, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Any caseId without its own label, including 2 and 17, runs the default branch. That
        // branch treats the arguments as an RTP load listener, a transport and an RTP data channel.
        switch (this.caseId) {
            // Registers a capture callback and records its executor in the handle's registry.
            case 0: {
                CameraHandle handle = (CameraHandle) this.first;
                Executor executor = (Executor) this.second;
                final androidx.camera.core.impl.CameraCaptureCallback callback = (androidx.camera.core.impl.CameraCaptureCallback) this.third;
                CallbackRegistry registry = handle.callbackRegistry;
                registry.callbacks.add(callback);
                // The executor map is keyed by the callback, so registering the same callback
                // again replaces its executor.
                registry.executors.put(callback, executor);
                break;
            }
            case 1:
                // Forwards the surface-prepared event to the state callback held by the wrapper,
                // passing the session and the prepared surface.
                androidx.camera.camera2.internal.compat.ApiCompat.Api23Impl.onSurfacePrepared(
                        ((androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat.StateCallbackExecutorWrapper) this.first).callback,
                        (CameraCaptureSession) this.second,
                        (Surface) this.third);
                break;
            // Exactly one of the two runnables runs per task.
            case 3: {
                handlers.ConditionalHandler handler = (handlers.ConditionalHandler) this.first;
                Runnable whenActive = (Runnable) this.second;
                Runnable otherwise = (Runnable) this.third;
                // active is read when the task runs, not when it was created, so a change in
                // between decides which runnable executes.
                if (handler.active) {
                    whenActive.run();
                } else {
                    otherwise.run();
                }
                break;
            }
            case 4:
                // throwOnFailure throws the exception held by the triple's second value when that
                // value is a failed Kotlin Result.
                kotlin.ResultKt.throwOnFailure(((Triple) this.first).getSecond());
                throw null;
            case 5:
                ((support.EntryProcessor) this.first).process((handlers.EntryTarget) this.second, (Map.Entry) this.third);
                break;
            // Loads emoji metadata on the given pool and reports the outcome to callback.
            case 6: {
                final androidx.emoji2.text.EmojiCompatInitializer.BackgroundDefaultLoader loader = (androidx.emoji2.text.EmojiCompatInitializer.BackgroundDefaultLoader) this.first;
                MetadataRepoLoaderCallback callback = (MetadataRepoLoaderCallback) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                // getClass() here only forces a NullPointerException when loader is null, before
                // any work starts.
                loader.getClass();
                try {
                    // Builds a font-based config from the loader's source. A null result means no
                    // font provider, and it is turned into an exception so the catch below handles
                    // both failure cases the same way.
                    final androidx.emoji2.text.FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(loader.source);
                    if (config != null) {
                        final androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader metadataLoader = config.loader;
                        // The executor is set under the metadata loader's own lock before load()
                        // is called, so the loader holds this pool by the time load() runs.
                        synchronized (metadataLoader.lock) {
                            metadataLoader.executor = threadPoolExecutor;
                        }
                        config.loader.load(new androidx.emoji2.text.ForwardingLoadCallback(callback, threadPoolExecutor));
                    } else {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                } catch (Throwable t) {
                    // Any failure, including a missing provider or an exception thrown while
                    // starting the load, is reported to the callback and the pool is shut down.
                    // ThreadPoolExecutor.shutdown lets queued tasks finish but accepts no new
                    // ones.
                    callback.onFailed(t);
                    threadPoolExecutor.shutdown();
                }
                break;
            }
            case 7: {
                final ViewGroup viewGroup = (ViewGroup) this.first;
                final View view = (View) this.second;
                final androidx.fragment.app.AnimationEffect effect = (androidx.fragment.app.AnimationEffect) this.third;
                Intrinsics.checkNotNullParameter(viewGroup, "$container");
                Intrinsics.checkNotNullParameter(effect, "this$0");
                // The container ends the view's transition first, and only then is the effect
                // marked complete on its operation.
                viewGroup.endViewTransition(view);
                effect.animationInfo.operation.completeEffect(effect);
                break;
            }
            case 8: {
                final androidx.fragment.app.Operation inOperation = (androidx.fragment.app.Operation) this.first;
                final androidx.fragment.app.Operation outOperation = (androidx.fragment.app.Operation) this.second;
                final androidx.fragment.app.TransitionEffect transition = (androidx.fragment.app.TransitionEffect) this.third;
                Intrinsics.checkNotNullParameter(transition, "this$0");
                final androidx.fragment.app.Fragment inFragment = inOperation.fragment;
                final androidx.fragment.app.Fragment outFragment = outOperation.fragment;
                androidx.collection.ArrayMap sharedElements = transition.lastInViews;
                Intrinsics.checkNotNullParameter(inFragment, "inFragment");
                Intrinsics.checkNotNullParameter(outFragment, "outFragment");
                Intrinsics.checkNotNullParameter(sharedElements, "sharedElements");
                break;
            }
            case 9: {
                androidx.fragment.app.FragmentTransitionImpl impl = (androidx.fragment.app.FragmentTransitionImpl) this.first;
                View view = (View) this.second;
                Rect epicenterRect = (Rect) this.third;
                Intrinsics.checkNotNullParameter(impl, "$impl");
                Intrinsics.checkNotNullParameter(epicenterRect, "$lastInEpicenterRect");
                // impl is only null-checked; the bounds lookup is a static call on view and
                // epicenterRect.
                androidx.fragment.app.FragmentTransitionImpl.getBoundsOnScreen(view, epicenterRect);
                break;
            }
            // Publishes a new media period queue to the analytics period tracker and refreshes the
            // tracker against the player's current timeline.
            case 10: {
                final androidx.media3.exoplayer.AnalyticsBridge bridge = (androidx.media3.exoplayer.AnalyticsBridge) this.first;
                ImmutableList.Builder builder = (ImmutableList.Builder) this.second;
                androidx.media3.exoplayer.source.MediaPeriodId readingPeriod = (androidx.media3.exoplayer.source.MediaPeriodId) this.third;
                bridge.getClass();
                // The list is built when the task runs, so the tracker receives the builder's
                // contents at that moment, not at task creation.
                final ImmutableList periods = builder.build();
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector collector = (androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector) bridge.collector;
                androidx.media3.common.Player playerHandle = collector.player;
                // playerHandle must be non-null; it is checked here before the tracker is touched.
                playerHandle.getClass();
                final androidx.media3.exoplayer.analytics.MediaPeriodQueueTracker tracker = collector.periodTracker;
                tracker.getClass();
                // tracker.periods always becomes the new list, even when that list is empty.
                tracker.periods = ImmutableList.copyOf(periods);
                // With a non-empty list, the first period becomes the playing period and
                // readingPeriod must be non-null. With an empty list, both keep their previous
                // values. Example: periods A then B with reading period B gives playing A and
                // reading B.
                if (!periods.isEmpty()) {
                    tracker.playingPeriod = (androidx.media3.exoplayer.source.MediaPeriodId) periods.get(0);
                    readingPeriod.getClass();
                    tracker.readingPeriod = readingPeriod;
                }
                // An existing current period is kept. It is only looked up from the new queue when
                // none is set yet.
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = androidx.media3.exoplayer.analytics.MediaPeriodQueueTracker.findCurrentPeriod(
                            playerHandle, tracker.periods, tracker.playingPeriod, tracker.scratchPeriod);
                }
                // The player handle is cast to ExoPlayerImpl here, so the collector's player must
                // be that type.
                tracker.update(((androidx.media3.exoplayer.ExoPlayerImpl) playerHandle).getCurrentTimeline());
                break;
            }
            case 11: {
                support.PlayerRef ref = (support.PlayerRef) this.first;
                Pair pair = (Pair) this.second;
                Exception exception = (Exception) this.third;
                // The DRM error goes to the analytics sink of the player components held by ref,
                // and that sink must be a DefaultAnalyticsCollector.
                androidx.media3.exoplayer.analytics.AnalyticsCollector sink = ((androidx.media3.exoplayer.PlayerComponents) ref.owner).analyticsSink;
                // pair.first must be an Integer window index and pair.second a MediaPeriodId. A null
                // first throws NullPointerException on unboxing.
                int windowIndex = (Integer) pair.first;
                // A second pair value that is not a MediaPeriodId fails this cast before anything
                // is reported.
                androidx.media3.exoplayer.source.MediaPeriodId periodId = (androidx.media3.exoplayer.source.MediaPeriodId) pair.second;
                ((androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector) sink).onDrmSessionManagerError(windowIndex, periodId, exception);
                break;
            }
            // Case 25 has the same body, except that it null-checks the listener and passes 0
            // instead of 1 as the event's last argument.
            case 12: {
                support.AudioListenerRef ref = (support.AudioListenerRef) this.first;
                androidx.media3.common.Format format = (androidx.media3.common.Format) this.second;
                androidx.media3.exoplayer.DecoderReuseEvaluation evaluation = (androidx.media3.exoplayer.DecoderReuseEvaluation) this.third;
                androidx.media3.exoplayer.ComponentListener listener = (androidx.media3.exoplayer.ComponentListener) ref.owner;
                androidx.media3.exoplayer.ExoPlayerImpl playerImpl = listener.player;
                playerImpl.getClass();
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector collector = (androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector) playerImpl.analytics;
                // The event time is taken once and used both for the dispatch and inside the
                // event, so both carry the same timestamp.
                androidx.media3.exoplayer.analytics.EventTime stamp = collector.currentEventTime();
                // 1009: audio input format changed
                collector.dispatch(stamp, 1009, new androidx.media3.exoplayer.analytics.FormatChangedEvent(stamp, format, evaluation, 1));
                break;
            }
            case 13: {
                androidx.media3.exoplayer.drm.DrmSessionEventDispatcher context = (androidx.media3.exoplayer.drm.DrmSessionEventDispatcher) this.first;
                androidx.media3.exoplayer.drm.DrmSessionEventListener listener = (androidx.media3.exoplayer.drm.DrmSessionEventListener) this.second;
                // The window index and media period id both come from the dispatcher, and the
                // exception is passed through unchanged.
                listener.onDrmSessionManagerError(context.windowIndex, context.mediaPeriodId, (Exception) this.third);
                break;
            }
            // Stores the transport for an RTP data channel. When the channel has an interleaved
            // listener, it also registers that listener with the period's RTSP client.
            case 14: {
                RtpDataLoadableEventListener handler = (RtpDataLoadableEventListener) this.first;
                RtpDataChannel dataChannel = (RtpDataChannel) this.third;
                RtpLoadInfo loadInfo = handler.host.rtpLoadInfo;
                // The transport is stored on the load info whether or not the channel has an
                // interleaved listener.
                loadInfo.transport = (String) this.second;
                final InterleavedBinaryDataListener listener = dataChannel.getInterleavedBinaryDataListener();
                final RtspMediaPeriod period = loadInfo.mediaPeriod;
                if (listener != null) {
                    RtspClient rtspClient = period.rtspClient;
                    int localPort = dataChannel.getLocalPort();
                    // The listener is keyed by the channel's local port. A later channel with the
                    // same port replaces the earlier entry.
                    rtspClient.messageChannel.interleavedBinaryDataListeners.put(localPort, listener);
                    // Only a channel with an interleaved listener marks the period as using RTP
                    // over TCP; otherwise the flag keeps its prior value.
                    period.isUsingRtpTcp = true;
                }
                // maybeSetupTracks() runs whether or not a listener was present.
                period.maybeSetupTracks();
                break;
            }
            case 15: {
                RtspMessageChannel.Sender sender = (RtspMessageChannel.Sender) this.first;
                // getClass() only null-checks sender before the write.
                sender.getClass();
                try {
                    // second must be a byte array, written in one call. A write failure is caught,
                    // so run() returns normally.
                    sender.outputStream.write((byte[]) this.second);
                } catch (Exception ex) {
                    if (!sender.channel.closed) {
                        sender.channel.messageListener.getClass();
                    }
                }
                break;
            }
            // The window index and media period id come from the dispatcher, and the load data in
            // third is passed as is.
            case 16:
                ((androidx.media3.exoplayer.source.MediaSourceEventListener) this.second).onDownstreamFormatChanged(
                        ((androidx.media3.exoplayer.source.MediaSourceEventDispatcher) this.first).windowIndex,
                        ((androidx.media3.exoplayer.source.MediaSourceEventDispatcher) this.first).mediaPeriodId,
                        (androidx.media3.exoplayer.source.MediaLoadData) this.third);
                break;
            // The bridge is only null-checked, and the frame listener is told a frame is
            // available.
            case 18:
                ((androidx.media3.exoplayer.video.FrameBridge) this.first).getClass();
                ((androidx.media3.exoplayer.video.FrameListener) this.second).onFrameAvailable();
                break;
            // Sends a size change paired with the bridge's current input format.
            case 19: {
                final androidx.media3.exoplayer.video.FrameBridge bridge = (androidx.media3.exoplayer.video.FrameBridge) this.first;
                final androidx.media3.exoplayer.video.FrameListener listener = (androidx.media3.exoplayer.video.FrameListener) this.second;
                androidx.media3.common.VideoSize size = (androidx.media3.common.VideoSize) this.third;
                bridge.getClass();
                // inputFormat is read when the task runs, so it reflects the bridge's latest input
                // format.
                androidx.media3.common.Format format = bridge.inputFormat;
                // Assertions.checkNotNull throws when the bridge has no input format yet, so a
                // size change before any input format fails instead of sending an event.
                Assertions.checkNotNull(format);
                listener.onSizeChanged(new androidx.media3.exoplayer.video.SizeChangeEvent(size, format));
                break;
            }
            // Handles a video input format change coming from the renderer.
            case 20: {
                support.VideoListenerRef ref = (support.VideoListenerRef) this.first;
                androidx.media3.common.Format format = (androidx.media3.common.Format) this.second;
                androidx.media3.exoplayer.DecoderReuseEvaluation evaluation = (androidx.media3.exoplayer.DecoderReuseEvaluation) this.third;
                androidx.media3.exoplayer.video.VideoRendererEventListener videoListener = (androidx.media3.exoplayer.video.VideoRendererEventListener) ref.owner;
                androidx.media3.exoplayer.ExoPlayerImpl playerImpl = ((androidx.media3.exoplayer.ComponentListener) videoListener).player;
                // The player's video format is updated before the event is dispatched, so it
                // already holds the new format when the event is built and sent.
                playerImpl.videoFormat = format;
                final androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector collector = (androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector) playerImpl.analytics;
                final androidx.media3.exoplayer.analytics.EventTime stamp = collector.currentEventTime();
                // 1017: video input format changed
                collector.dispatch(stamp, 1017, new androidx.media3.exoplayer.analytics.FormatChangedEvent(stamp, format, evaluation, 0));
                break;
            }
            // Passes the bitmap and its format to the target held by the callback in first.
            case 21:
                ((controller.BitmapCallback) this.first).target.onBitmap((Bitmap) this.second, (androidx.media3.common.Format) this.third);
                break;
            // Applies a finished session request to the controller reached through callbackRef.
            // For error code 7003 in states 1 to 6, the controller is reset. Otherwise it receives
            // new items, texts and error info, followed by event 21.
            case 22: {
                controller.SessionRequest request = (controller.SessionRequest) this.first;
                ImmutableList.Builder builder = (ImmutableList.Builder) this.second;
                controller.ErrorInfo errorInfo = (controller.ErrorInfo) this.third;
                request.getClass();
                // The list is built before any branch is taken, even when the 7003 path later
                // discards it.
                ImmutableList items = builder.build();
                Triple texts = request.texts;
                // The texts come from the second and third values of the request's triple; the
                // first value is not used here.
                String primaryText = (String) texts.getSecond();
                String secondaryText = (String) texts.getThird();
                glue.TargetRef callbackRef = request.callbackRef;
                callbackRef.getClass();
                // Example: code 7003 with state 3 resets the controller, publishes status 6 and
                // returns. Code 7003 with state 0 or 7, or any other code, takes the update path
                // below.
                if (errorInfo.code == 7003) {
                    controller.SessionController pendingController = (controller.SessionController) callbackRef.target;
                    // states 1..6 are reset and reported instead of taking the new items
                    if (pendingController.state == 5 || pendingController.state == 6
                            || (pendingController.state >= 1
                                    && pendingController.state <= 4)) {
                        // Both pending fields are cleared and the info is reset before status 6 is
                        // set and published.
                        pendingController.pendingRequest = null;
                        pendingController.pendingResult = null;
                        pendingController.info.reset();
                        controller.SessionController current = (controller.SessionController) callbackRef.target;
                        current.info.status = 6;
                        controller.SessionController.publish(current);
                        // Returning here skips the item update, the stored error, the queued event
                        // and the reset of state to 0.
                        return;
                    }
                }
                ((controller.SessionController) callbackRef.target).info.items.replaceWith(items);
                // A null text leaves the existing value unchanged rather than clearing it.
                if (primaryText != null) {
                    ((controller.SessionController) callbackRef.target).info.primaryText = primaryText;
                }
                if (secondaryText != null) {
                    ((controller.SessionController) callbackRef.target).info.secondaryText = secondaryText;
                }
                controller.SessionController sessionController = (controller.SessionController) callbackRef.target;
                sessionController.info.lastError = errorInfo;
                sessionController.pendingResult = null;
                // Event 21 carries the error info. It is queued and then flushed at once, and
                // state is set to 0 only after the flush.
                DeferredEvent event = new DeferredEvent(sessionController, 21, errorInfo);
                androidx.media3.common.util.ListenerSet events = sessionController.events;
                events.queueEvent(-1, event);
                events.flushEvents();
                sessionController.state = 0;
                break;
            }
            case 23: {
                final androidx.room.QueryInterceptorDatabase runner = (androidx.room.QueryInterceptorDatabase) this.first;
                final String sql = (String) this.second;
                final List inputArguments = (List) this.third;
                Intrinsics.checkNotNullParameter(runner, "this$0");
                Intrinsics.checkNotNullParameter(sql, "$sql");
                Intrinsics.checkNotNullParameter(inputArguments, "$inputArguments");
                throw null;
            }
            case 24: {
                final androidx.media3.exoplayer.AnalyticsBridge bridge = (androidx.media3.exoplayer.AnalyticsBridge) this.first;
                ImmutableList.Builder builder = (ImmutableList.Builder) this.second;
                androidx.media3.exoplayer.source.MediaPeriodId readingPeriod = (androidx.media3.exoplayer.source.MediaPeriodId) this.third;
                bridge.getClass();
                final ImmutableList periods = builder.build();
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector collector = (androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector) bridge.collector;
                androidx.media3.common.Player playerHandle = collector.player;
                playerHandle.getClass();
                final androidx.media3.exoplayer.analytics.MediaPeriodQueueTracker tracker = collector.periodTracker;
                tracker.getClass();
                // This follows the same steps as case 10. The periods and
                // playing period are set before the current period is looked up.
                tracker.periods = ImmutableList.copyOf(periods);
                if (!periods.isEmpty()) {
                    tracker.playingPeriod = (androidx.media3.exoplayer.source.MediaPeriodId) periods.get(0);
                    readingPeriod.getClass();
                    tracker.readingPeriod = readingPeriod;
                }
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = androidx.media3.exoplayer.analytics.MediaPeriodQueueTracker.findCurrentPeriod(
                            playerHandle, tracker.periods, tracker.playingPeriod, tracker.scratchPeriod);
                }
                tracker.update(((androidx.media3.exoplayer.ExoPlayerImpl) playerHandle).getCurrentTimeline());
                break;
            }
            case 25: {
                support.AudioListenerRef wrapper = (support.AudioListenerRef) this.first;
                androidx.media3.common.Format format = (androidx.media3.common.Format) this.second;
                androidx.media3.exoplayer.DecoderReuseEvaluation evaluation = (androidx.media3.exoplayer.DecoderReuseEvaluation) this.third;
                androidx.media3.exoplayer.ComponentListener listener = (androidx.media3.exoplayer.ComponentListener) wrapper.owner;
                listener.getClass();
                androidx.media3.exoplayer.ExoPlayerImpl playerImpl = listener.player;
                playerImpl.getClass();
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector collector = (androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector) playerImpl.analytics;
                androidx.media3.exoplayer.analytics.EventTime stamp = collector.currentEventTime();
                // 1009: audio input format changed
                collector.dispatch(stamp, 1009, new androidx.media3.exoplayer.analytics.FormatChangedEvent(stamp, format, evaluation, 0));
                break;
            }
            case 26:
                ((androidx.media3.exoplayer.drm.DrmSessionEventListener) this.second).onDrmSessionManagerError(
                        ((androidx.media3.exoplayer.drm.DrmSessionEventDispatcher) this.first).windowIndex,
                        ((androidx.media3.exoplayer.drm.DrmSessionEventDispatcher) this.first).mediaPeriodId,
                        (Exception) this.third);
                break;
            case 27:
                ((androidx.media3.exoplayer.source.MediaSourceEventListener) this.second).onDownstreamFormatChanged(
                        ((androidx.media3.exoplayer.source.MediaSourceEventDispatcher) this.first).windowIndex,
                        ((androidx.media3.exoplayer.source.MediaSourceEventDispatcher) this.first).mediaPeriodId,
                        (androidx.media3.exoplayer.source.MediaLoadData) this.third);
                break;
            case 28: {
                kotlin.ResultKt.throwOnFailure(((support.VideoListenerRef) this.first).owner);
                throw null;
            }
            default: {
                // This mirrors case 14. The transport is stored first, and
                // maybeSetupTracks() always runs.
                final RtpDataLoadableEventListener handler = (RtpDataLoadableEventListener) this.first;
                RtpDataChannel dataChannel = (RtpDataChannel) this.third;
                RtpLoadInfo loadInfo = handler.host.rtpLoadInfo;
                loadInfo.transport = (String) this.second;
                final InterleavedBinaryDataListener listener = dataChannel.getInterleavedBinaryDataListener();
                final RtspMediaPeriod period = loadInfo.mediaPeriod;
                if (listener != null) {
                    RtspClient rtspClient = period.rtspClient;
                    int localPort = dataChannel.getLocalPort();
                    rtspClient.messageChannel.interleavedBinaryDataListeners.put(localPort, listener);
                    period.isUsingRtpTcp = true;
                }
                period.maybeSetupTracks();
                break;
            }
        }
    }
}
