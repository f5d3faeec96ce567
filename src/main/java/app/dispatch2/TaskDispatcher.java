/*
 * Routes many unrelated callbacks through one final class. Each instance is built with a case
 * number and two untyped payloads that never change, and every interface method casts those
 * payloads to the types its chosen case expects. The result callback clears a request's
 * in-progress flag and then forwards the result. The other methods cover listener events for
 * analytics, video export and media sessions; attaching future completers to camera and coroutine
 * work; building video or text track lists for selection; deleting stored events or recording
 * dropped ones; and turning a batch of player events into platform playback metrics. A case that
 * does not match its payload types fails with ClassCastException at the first cast.
 */
package app.dispatch2;

import android.content.Context;
import android.graphics.Point;
import android.media.DeniedByServerException;
import android.media.MediaCodec;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.os.SystemClock;
import android.system.ErrnoException;
import android.system.OsConstants;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.analytics.EventTime;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.analytics.NetworkEventApi;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.SessionDescriptor;
import androidx.media3.exoplayer.analytics.SessionListener;
import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;
import androidx.camera.core.impl.utils.executor.DirectExecutor;
import androidx.camera.core.impl.utils.futures.ChainCallback;
import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.media3.exoplayer.audio.AudioSinkInitException;
import androidx.media3.exoplayer.audio.AudioSinkWriteException;
import androidx.camera.core.CameraX;
import camera.OperationException;
import androidx.camera.core.SurfaceRequest;
import checks.Unreachable;
import androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException;
import androidx.media3.exoplayer.mediacodec.DecoderInitializationException;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;
import completion.CompletionHandler;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;
import androidx.media3.session.Payload;
import androidx.media3.datasource.InvalidResponseCodeException;
import androidx.media3.datasource.FileDataSourceException;
import androidx.media3.datasource.HttpDataSourceException;
import androidx.media3.datasource.InvalidContentTypeException;
import androidx.media3.datasource.UdpDataSourceException;
import androidx.media3.exoplayer.drm.DrmSessionException;
import androidx.media3.exoplayer.drm.KeysExpiredException;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;
import events.BundledTask;
import androidx.media3.exoplayer.analytics.EventsData;
import androidx.media3.transformer.ExportState;
import com.google.android.datatransport.runtime.synchronization.CriticalSection;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import androidx.camera.core.InitTask;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Deferred;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Format;
import androidx.media3.common.FormatBuilder;
import androidx.media3.common.C;
import androidx.media3.common.ParserException;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TracksGroup;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.session.ControllerCallback;
import androidx.media3.session.MediaSession;
import androidx.media3.common.util.IterationFinishedEvent;
import androidx.media3.common.util.ListenerEvent;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.common.util.Util;
import permission.ResultCallback;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import androidx.media3.exoplayer.analytics.MetricsBuilders;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.camera.core.ImageProcessor;
import request.RequestState;
import session.SessionConfig;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.trackselection.TextTrackInfo;
import androidx.media3.exoplayer.trackselection.TrackInfoFactory;
import androidx.media3.exoplayer.trackselection.VideoTrackInfo;
import androidx.media3.transformer.ExportException;
import androidx.media3.transformer.ExportResult;
import androidx.media3.transformer.TransformerListener;
import androidx.media3.transformer.TransformerSession;
import androidx.camera.lifecycle.InitFunction;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import video.VideoEditListener;

/**
 * Shared callback implementation; {@link #caseId} selects which behaviour each callback method runs.
 */
public final class TaskDispatcher implements Resolver, ListenerEvent, IterationFinishedEvent, TrackInfoFactory, ResultCallback, CriticalSection {
    /**
     * Selects the branch in invoke, attachCompleter, createSelections and execute; onResult and
     * reportPlaybackEvents ignore it and use the payloads directly. The value is fixed at
     * construction, so one instance serves only one behaviour per interface.
     */
    public final int caseId;
    /**
     * Payload whose type depends on caseId and on the method called; each branch casts it, so a
     * mismatched object throws ClassCastException at that cast.
     */
    public final Object first;
    /**
     * Second payload, typed per case like first; in some branches it carries an array, map,
     * iterable or string instead of a framework object.
     */
    public final Object second;

    /**
     * The arguments come in the order first, caseId, second, which differs from the field order,
     * and none of them is checked here.
     */
    public TaskDispatcher(Object first, int caseId, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onResult(Map map) {
        // Both payloads are used whatever caseId holds.
        RequestState requestState = (RequestState) this.first;
        ResultCallback resultCallback = (ResultCallback) this.second;
        // The flag is cleared before the result is forwarded, so the forwarded callback already
        // sees the request as not in progress, and the flag stays cleared even if that callback
        // throws.
        requestState.inProgress = false;
        resultCallback.onResult(map);
    }

    @Override
    public final void invoke(Object target) {
        // Copies both payloads into locals once so each case can cast them without reading the
        // fields again.
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (this.caseId) {
            // Cases 6 to 16 only check that the target is a AnalyticsListener. A null target throws
            // NullPointerException; a target of another type throws ClassCastException.
            case 6:
                ((AnalyticsListener) target).getClass();
                return;
            case 7:
                ((AnalyticsListener) target).getClass();
                return;
            case 8:
                ((AnalyticsListener) target).getClass();
                return;
            case 9:
                ((AnalyticsListener) target).getClass();
                return;
            case 10:
                ((AnalyticsListener) target).getClass();
                return;
            case 12:
                ((AnalyticsListener) target).getClass();
                return;
            case 13:
                ((AnalyticsListener) target).getClass();
                return;
            case 14:
                ((AnalyticsListener) target).getClass();
                return;
            case 15:
                ((AnalyticsListener) target).getClass();
                return;
            case 16:
                ((AnalyticsListener) target).getClass();
                return;
            case 17: {
                // Case 17 reads the new video size from the second payload; the first payload is
                // not used.
                VideoSize videoSize = (VideoSize) secondValue;
                MediaMetricsListener metricsTracker = (MediaMetricsListener) target;
                // The target must be a MediaMetricsListener. The replacement pending format keeps
                // the old reason and session id; only width and height change.
                FormatUpdate pendingVideo = metricsTracker.pendingVideoFormat;
                // A pending video format without a known height takes its size from the reported video size.
                if (pendingVideo != null && ((Format) pendingVideo.format).height == -1) {
                    // Starting the builder from the pending format keeps every other field of that
                    // format; only the size is replaced. For example, a pending format with height
                    // -1 and a reported size of 1280 by 720 becomes the same format at 1280 by
                    // 720.
                    FormatBuilder formatBuilder = new FormatBuilder(((Format) pendingVideo.format));
                    formatBuilder.width = videoSize.width;
                    formatBuilder.height = videoSize.height;
                    Format updatedFormat = new Format(formatBuilder);
                    // The trailing 3 is passed to FormatUpdate as it stands. Once the height is
                    // known, reportPlaybackEvents can report this pending video format instead of
                    // holding it back.
                    metricsTracker.pendingVideoFormat = new FormatUpdate(updatedFormat, pendingVideo.reason, (String) pendingVideo.sessionId, 3);
                }
                return;
            }
            case 20: {
                // Case 20 takes the result already stored in the export state and passes it to the
                // listener; the second payload is not used.
                ExportState exportState = (ExportState) firstValue;
                TransformerListener transformerListener = (TransformerListener) target;
                ExportResult exportResult = (ExportResult) exportState.result;
                // getClass serves only as a null check, so a null listener throws
                // NullPointerException before any notification.
                transformerListener.getClass();
                transformerListener.notifyExportCompleted(exportResult);
                return;
            }
            case 21: {
                // Case 21 handles a failed export: it stops progress updates, then fails the
                // caller's continuation and removes the partly written output.
                TransformerSession transformerSession = (TransformerSession) firstValue;
                Throwable exportException = (ExportException) secondValue;
                TransformerListener transformerListener = (TransformerListener) target;
                // The exporter is only checked for null here; if it is null, NullPointerException
                // is thrown before the progress timer is cancelled.
                transformerSession.exporter.getClass();
                transformerSession.progressTimer.cancel();
                // The listener must be a VideoEditListener, whose operation number, output file
                // and continuation decide what happens next.
                VideoEditListener editListener = (VideoEditListener) transformerListener;
                int operation = editListener.operation;
                File outputFile = editListener.outputFile;
                CancellableContinuation continuation = editListener.continuation;
                // The operation number only changes the message text. For example, operation 1
                // with an exception message of "x" gives "Failed to compress video: x", operations
                // 4 and 7 give the same rotate text, and any number outside 0 to 7 gets the trim
                // text. The exception stays attached as the cause.
                switch (operation) {
                    case 0:
                        // The isActive check means a continuation that has already finished or
                        // been cancelled is not resumed again.
                        if (continuation.isActive()) {
                            continuation.resumeWith(ResultKt.createFailure(new OperationException("Failed to adjust video speed: " + exportException.getMessage(),
                                    exportException)));
                        }
                        // The output file is deleted whether or not the continuation was still
                        // active, so a cancelled caller also leaves no partial file behind.
                        outputFile.delete();
                        break;
                    case 1:
                        if (continuation.isActive()) {
                            continuation.resumeWith(ResultKt.createFailure(new OperationException("Failed to compress video: " + exportException.getMessage(), exportException)));
                        }
                        outputFile.delete();
                        break;
                    case 2:
                        if (continuation.isActive()) {
                            continuation.resumeWith(ResultKt.createFailure(new OperationException("Failed to crop video: " + exportException.getMessage(), exportException)));
                        }
                        outputFile.delete();
                        break;
                    case 3:
                        if (continuation.isActive()) {
                            continuation.resumeWith(ResultKt.createFailure(new OperationException("Failed to extract audio: " + exportException.getMessage(), exportException)));
                        }
                        outputFile.delete();
                        break;
                    case 4:
                        if (continuation.isActive()) {
                            continuation.resumeWith(ResultKt.createFailure(new OperationException("Failed to rotate video: " + exportException.getMessage(), exportException)));
                        }
                        outputFile.delete();
                        break;
                    case 5:
                        if (continuation.isActive()) {
                            continuation.resumeWith(ResultKt.createFailure(new OperationException("Failed to merge videos: " + exportException.getMessage(), exportException)));
                        }
                        outputFile.delete();
                        break;
                    case 6:
                        if (continuation.isActive()) {
                            continuation.resumeWith(ResultKt.createFailure(new OperationException("Failed to remove audio: " + exportException.getMessage(), exportException)));
                        }
                        outputFile.delete();
                        break;
                    case 7:
                        if (continuation.isActive()) {
                            continuation.resumeWith(ResultKt.createFailure(new OperationException("Failed to rotate video: " + exportException.getMessage(), exportException)));
                        }
                        outputFile.delete();
                        break;
                    default:
                        if (continuation.isActive()) {
                            continuation.resumeWith(ResultKt.createFailure(new OperationException("Failed to trim video: " + exportException.getMessage(), exportException)));
                        }
                        outputFile.delete();
                        break;
                }
                return;
            }
            case 26: {
                // Case 26 sends the session's current state together with the payload to the
                // controller callback, in that argument order.
                MediaSession sessionHost = (MediaSession) firstValue;
                Payload payload = (Payload) secondValue;
                ControllerCallback callback = (ControllerCallback) target;
                callback.onSessionUpdate(sessionHost.state, payload);
                return;
            }
            // Cases 27 and 28 have no behaviour of their own and end in Unreachable.fail. The
            // throw null after it means control never continues past the switch; throwing null
            // raises NullPointerException.
            case 27:
                Unreachable.fail(target);
                throw null;
            case 28:
                Unreachable.fail(target);
                throw null;
            // Case 11 and every case number not listed above end here as well.
            default:
                Unreachable.fail(target);
                throw null;
        }
    }

    @Override
    public final Object attachCompleter(Completer completer) {
        String description;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (this.caseId) {
            case 0: {
                // Case 0 wraps the requester and the completer in a StillCaptureTask and submits
                // it as a still capture to the camera control held in the second payload.
                CaptureRequester captureRequester = (CaptureRequester) firstValue;
                androidx.camera.core.impl.CameraControlInternal captureTarget = (androidx.camera.core.impl.CameraControlInternal) secondValue;
                // Only a null check on the requester, so a null requester fails before anything is
                // submitted.
                captureRequester.getClass();
                captureTarget.submitStillCapture(new StillCaptureTask(captureRequester, completer));
                description = "submitStillCapture";
                break;
            }
            case 2: {
                CameraX cameraRuntime = (CameraX) firstValue;
                Context context = (Context) secondValue;
                Executor executor = cameraRuntime.executor;
                // The start time is taken before the task is queued and is passed to it, so any
                // timing the InitTask does is measured from this request, not from when the
                // executor gets to it. elapsedRealtime counts from boot and does not jump when the
                // wall clock changes.
                long startTime = SystemClock.elapsedRealtime();
                // The task runs on CameraX's own executor, which is also passed into it; the
                // trailing 1 is passed as it stands.
                executor.execute(new InitTask(cameraRuntime, context, executor, completer, startTime, 1));
                description = "CameraX initInternal";
                break;
            }
            case 3: {
                // Case 3 does not start any work. It only stores the completer where another
                // holder of the same AtomicReference can complete it later.
                SurfaceRequest surfaceRequest = (SurfaceRequest) firstValue;
                AtomicReference completerRef = (AtomicReference) secondValue;
                surfaceRequest.getClass();
                // set replaces any completer stored earlier in the reference, so only the most
                // recent one can be completed through it.
                completerRef.set(completer);
                StringBuilder builder = new StringBuilder("SurfaceRequest-surface-recreation(");
                // The label includes the request's hash code; for example, a hash of 12345 gives
                // "SurfaceRequest-surface-recreation(12345)".
                builder.append(surfaceRequest.hashCode());
                builder.append(")");
                description = builder.toString();
                break;
            }
            case 4: {
                BundledTask bundledTask = (BundledTask) firstValue;
                ImageProcessor.Request imageRequest = (ImageProcessor.Request) secondValue;
                ((Executor) bundledTask.executor).execute(new ProcessTask(bundledTask, imageRequest, completer, 4));
                description = "InternalImageProcessor#process " + imageRequest.hashCode();
                break;
            }
            case 5: {
                // Case 5 chains CameraX start-up behind the provider's existing init future and
                // hands the completer to the callback that watches the chain.
                ProcessCameraProvider cameraProvider = (ProcessCameraProvider) firstValue;
                CameraX cameraRuntime = (CameraX) secondValue;
                // The provider lock is held while the init future is read and the chain and
                // listener are attached, so other code that takes the same lock does not see these
                // steps half done.
                synchronized (cameraProvider.lock) {
                    // The direct executor runs the InitFunction on the thread that completes the
                    // earlier future, with no extra thread hop; the trailing 2 is passed as it
                    // stands.
                    FutureChain initChain = FutureChain.from(cameraProvider.initFuture).transformAsync(new InitFunction(cameraRuntime, 2), CameraXExecutors.directExecutor());
                    // callbackArgs bundles the provider, the completer and the runtime, so the
                    // chain callback can complete this completer when the chain finishes; 12 is
                    // passed as it stands.
                    BundledTask callbackArgs = new BundledTask(cameraProvider, completer, cameraRuntime, 12);
                    DirectExecutor directExecutor = CameraXExecutors.directExecutor();
                    initChain.addListener(new ChainCallback(initChain, callbackArgs), directExecutor);
                }
                description = "ProcessCameraProvider-initializeCameraX";
                break;
            }
            default: {
                // The default case completes the completer through a CompletionHandler that runs
                // when the Deferred completes, which in Kotlin also covers cancellation and
                // failure.
                Deferred deferred = (Deferred) firstValue;
                CompletionHandler completionHandler = new CompletionHandler(completer, 0, deferred);
                deferred.invokeOnCompletion(completionHandler);
                // Returns early with the second payload as the tag instead of a text label.
                return secondValue;
            }
        }
        return description;
    }

    @Override
    public final ImmutableList createSelections(int rendererIndex, TrackGroup group, int[] supportedFormats) {
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (this.caseId) {
            // Case 18 builds video entries. Each is flagged as within the pixel limit when the
            // viewport is unbounded, or when its pixel count is known and no larger than the
            // smallest format that still nearly fills the viewport.
            case 18: {
                TrackSelectionParameters parameters = (TrackSelectionParameters) firstValue;
                int[] maxVideoBitrateKbps = (int[]) secondValue;
                // The second payload holds one value per renderer; the entry at rendererIndex is
                // passed unchanged to every VideoTrackInfo built in this call.
                int maxVideoBitrate = maxVideoBitrateKbps[rendererIndex];
                int viewportWidth = parameters.viewportWidth;
                int viewportHeight;
                int maxVideoPixelsToRetain;
                // A limit is computed only when both viewport sides are set; if either is
                // Integer.MAX_VALUE, the limit stays at Integer.MAX_VALUE and every track counts
                // as within it.
                if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = parameters.viewportHeight) != Integer.MAX_VALUE) {
                    maxVideoPixelsToRetain = Integer.MAX_VALUE;
                    for (int formatIndex = 0; formatIndex < group.length; formatIndex++) {
                        Format format = group.formats[formatIndex];
                        int width = format.width;
                        // Formats with unknown or non-positive width or height are skipped and
                        // cannot lower the limit.
                        if (width > 0) {
                            int height = format.height;
                            if (height > 0) {
                                int boundHeight;
                                int boundWidth;
                                // Swap the viewport bounds when the orientation may change and differs from the format's.
                                if (parameters.viewportOrientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                    boundHeight = viewportWidth;
                                    boundWidth = viewportHeight;
                                } else {
                                    boundWidth = viewportWidth;
                                    boundHeight = viewportHeight;
                                }
                                // The aspect ratios are compared by cross-multiplying rather than
                                // dividing: scaledWidth is at least scaledHeight exactly when
                                // width/height is at least boundWidth/boundHeight. In that case
                                // the format's width fills the bound and its height is fitted;
                                // otherwise the height fills the bound and the width is fitted.
                                int scaledWidth = width * boundHeight;
                                int scaledHeight = height * boundWidth;
                                Point point;
                                if (scaledWidth >= scaledHeight) {
                                    // (a + b - 1) / b rounds up for positive values. For example,
                                    // a 1920 by 1080 format in a 1280 by 720 viewport gives
                                    // 1382400 on both sides, so fittedHeight is (1382400 + 1919) /
                                    // 1920 = 720 and the point is 1280 by 720.
                                    int fittedHeight = (scaledHeight + width - 1) / width;
                                    point = new Point(boundWidth, fittedHeight);
                                } else {
                                    int fittedWidth = (scaledWidth + height - 1) / height;
                                    point = new Point(fittedWidth, boundHeight);
                                }
                                int formatWidth = format.width;
                                int pixelCount = formatWidth * height;
                                // A format qualifies if each side reaches at least 98% of the
                                // fitted size, truncated; the smallest qualifying pixel count
                                // becomes the limit. Continuing the example, 1280 * 0.98 truncates
                                // to 1254 and 720 * 0.98 to 705, so 1920 by 1080 qualifies and the
                                // limit becomes 2073600.
                                if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && pixelCount < maxVideoPixelsToRetain) {
                                    maxVideoPixelsToRetain = pixelCount;
                                }
                            }
                        }
                    }
                } else {
                    maxVideoPixelsToRetain = Integer.MAX_VALUE;
                }
                ImmutableList.Builder selections = new ImmutableList.Builder();
                for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                    // With a limit of 2073600, a 3840 by 2160 track (8294400 pixels) is flagged as
                    // outside it and a 1280 by 720 track as inside. A pixel count of -1 counts as
                    // outside whenever a limit exists.
                    int trackPixelCount = group.formats[trackIndex].getPixelCount();
                    boolean withinMaxPixels = maxVideoPixelsToRetain == Integer.MAX_VALUE || trackPixelCount != -1 && trackPixelCount <= maxVideoPixelsToRetain;
                    int formatSupport = supportedFormats[trackIndex];
                    // Each entry receives its track's own support value from supportedFormats
                    // together with the shared renderer bitrate value and the limit flag.
                    selections.add(new VideoTrackInfo(rendererIndex, group, trackIndex, parameters, formatSupport, maxVideoBitrate, withinMaxPixels));
                }
                return selections.build();
            }
            default: {
                // The default case builds text entries, passing the selected language string from
                // the second payload unchanged to each one; no track is left out here.
                TrackSelectionParameters parameters = (TrackSelectionParameters) firstValue;
                String selectedLanguage = (String) secondValue;
                ImmutableList.Builder selections = new ImmutableList.Builder();
                for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                    int formatSupport = supportedFormats[trackIndex];
                    selections.add(new TextTrackInfo(rendererIndex, group, trackIndex, parameters, formatSupport, selectedLanguage));
                }
                return selections.build();
            }
        }
    }

    @Override
    public final Object execute() {
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (this.caseId) {
            case 24: {
                // Case 24 deletes the events whose ids the iterable yields, using one SQL
                // statement.
                Uploader uploader = (Uploader) firstValue;
                Iterable iterable = (Iterable) secondValue;
                EventStore eventStore = uploader.eventStore;
                // Only a null check on the store, so a null event store throws
                // NullPointerException before the iterator is created.
                eventStore.getClass();
                Iterator it = iterable.iterator();
                // An empty iterable runs no statement at all; the iterator is used only for this
                // emptiness test.
                if (it.hasNext()) {
                    StringBuilder builder = new StringBuilder("DELETE FROM events WHERE _id in ");
                    // The id list text comes from EventStore.toIdList and is appended straight to
                    // the statement, which is then compiled and run once.
                    builder.append(EventStore.toIdList(iterable));
                    eventStore.getDatabase().compileStatement(builder.toString()).execute();
                }
                return null;
            }
            default: {
                // The default case records a dropped-event count for each map entry, using the
                // entry key as the string argument and the INVALID_PAYLOD reason.
                Uploader uploader = (Uploader) firstValue;
                Map map = (Map) secondValue;
                uploader.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Every value must be an Integer; any other type throws ClassCastException,
                    // and the int is widened to long. An empty map records nothing.
                    long droppedCount = ((Integer) entry.getValue()).intValue();
                    uploader.clientHealthStore.recordLogEventDropped(droppedCount, LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
            }
        }
    }

    @Override
    public final void reportPlaybackEvents(Object listenerObject, FlagSet eventFlags) {
        DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) this.first;
        Player eventPlayer = (Player) this.second;
        // Pairs this batch's event flags with the event times the collector has stored, so each
        // flag can be looked up with its time.
        EventsData events = new EventsData(eventFlags, collector.eventTimes);
        MediaMetricsListener tracker = (MediaMetricsListener) listenerObject;
        tracker.getClass();
        // With no flags in the batch nothing is reported, not even a network or state change.
        if (events.flags.size() != 0) {
            // Update the playback sessions for every reported event first.
            for (int eventIndex = 0; eventIndex < events.flags.size(); eventIndex++) {
                int eventType = events.flags.get(eventIndex);
                EventTime eventTime = (EventTime) events.eventTimes.get(eventType);
                // Every flag in the batch must have a stored event time; a missing one throws
                // NullPointerException here.
                eventTime.getClass();
                // Event 0 switches the manager to the new timeline and removes each session that
                // no longer resolves in it or has finished at this event time.
                if (eventType == 0) {
                    DefaultPlaybackSessionManager sessionManager = tracker.sessionManager;
                    synchronized (sessionManager) {
                        sessionManager.listener.getClass();
                        Timeline previousTimeline = sessionManager.currentTimeline;
                        sessionManager.currentTimeline = eventTime.timeline;
                        // Removing through the iterator is what allows sessions to be dropped
                        // while the map is being walked without ConcurrentModificationException.
                        Iterator iterator = sessionManager.sessions.values().iterator();
                        while (iterator.hasNext()) {
                            SessionDescriptor session = (SessionDescriptor) iterator.next();
                            if (session.resolvesToNewTimeline(previousTimeline, sessionManager.currentTimeline) && !session.isFinishedAt(eventTime)) {
                                continue;
                            }
                            iterator.remove();
                            // Sessions never marked as created are dropped silently, without a
                            // finish callback.
                            if (session.created) {
                                if (session.id.equals(sessionManager.currentSessionId)) {
                                    // The current session is cleared before its finish is
                                    // reported, so the listener never sees a finished session
                                    // still marked as current.
                                    sessionManager.clearCurrentSession(session);
                                }
                                SessionListener sessionListener = sessionManager.listener;
                                String sessionId = session.id;
                                ((MediaMetricsListener) sessionListener).onSessionFinished(eventTime, sessionId);
                            }
                        }
                        // After the sessions are pruned, the manager updates its current session
                        // for this event time.
                        sessionManager.updateCurrentSession(eventTime);
                    }
                } else if (eventType == 11) {
                    DefaultPlaybackSessionManager sessionManager = tracker.sessionManager;
                    synchronized (sessionManager) {
                        sessionManager.listener.getClass();
                        Iterator iterator = sessionManager.sessions.values().iterator();
                        while (iterator.hasNext()) {
                            SessionDescriptor session = (SessionDescriptor) iterator.next();
                            if (session.isFinishedAt(eventTime)) {
                                iterator.remove();
                                if (session.created) {
                                    boolean isCurrent = session.id.equals(sessionManager.currentSessionId);
                                    if (isCurrent) {
                                        sessionManager.clearCurrentSession(session);
                                    }
                                    SessionListener sessionListener = sessionManager.listener;
                                    String sessionId = session.id;
                                    ((MediaMetricsListener) sessionListener).onSessionFinished(eventTime, sessionId);
                                }
                            }
                        }
                        sessionManager.updateCurrentSession(eventTime);
                    }
                } else {
                    // Every other event type goes through the manager's general session update.
                    tracker.sessionManager.updateSessions(eventTime);
                }
            }
            // One timestamp is shared by every report in this batch, so they all carry the same
            // time since creation.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (events.contains(0)) {
                EventTime timelineEventTime = (EventTime) events.eventTimes.get(0);
                timelineEventTime.getClass();
                // Timeline metrics are updated only while a metrics builder exists.
                if (tracker.metricsBuilder != null) {
                    tracker.updateTimelineMetrics(timelineEventTime.timeline, timelineEventTime.mediaPeriodId);
                }
            }
            // The DRM type is looked up only when tracks changed (event 2) and a metrics builder
            // exists.
            if (events.contains(2) && tracker.metricsBuilder != null) {
                ExoPlayerImpl playerImpl = (ExoPlayerImpl) eventPlayer;
                // The player's thread is checked before its playback info is read; the same check
                // comes before each later read of playbackInfo.
                playerImpl.verifyApplicationThread();
                UnmodifiableListIterator groupIterator = playerImpl.playbackInfo.trackSelectorResult.tracks.groups.listIterator(0);
                DrmInitData drmInitData;
                // Find the DRM data of the first selected track that has any.
                search:
                while (true) {
                    // If no selected track in any group has DRM data, drmInitData ends as null and
                    // no DRM type is set.
                    if (!groupIterator.hasNext()) {
                        drmInitData = null;
                        break;
                    }
                    TracksGroup groupInfo = (TracksGroup) groupIterator.next();
                    for (int trackIndex = 0; trackIndex < groupInfo.length; trackIndex++) {
                        if (groupInfo.trackSelected[trackIndex]) {
                            drmInitData = groupInfo.mediaTrackGroup.formats[trackIndex].drmInitData;
                            if (drmInitData != null) {
                                break search;
                            }
                        }
                    }
                }
                if (drmInitData != null) {
                    PlaybackMetrics.Builder metricsBuilder = (PlaybackMetrics.Builder) tracker.metricsBuilder;
                    int drmType = PlaybackMetrics.DRM_TYPE_OTHER;
                    // The first scheme that matches one of the three known UUIDs decides the type.
                    // If none matches, the type stays DRM_TYPE_OTHER.
                    for (int schemeIndex = 0; schemeIndex < drmInitData.schemeDataCount; schemeIndex++) {
                        UUID uuid = drmInitData.schemeData[schemeIndex].uuid;
                        if (uuid.equals(C.WIDEVINE_UUID)) {
                            drmType = PlaybackMetrics.DRM_TYPE_WIDEVINE_L1;
                            break;
                        }
                        if (uuid.equals(C.PLAYREADY_UUID)) {
                            drmType = PlaybackMetrics.DRM_TYPE_PLAY_READY;
                            break;
                        }
                        if (uuid.equals(C.CLEARKEY_UUID)) {
                            drmType = PlaybackMetrics.DRM_TYPE_CLEARKEY;
                            break;
                        }
                    }
                    // Only reached when DRM data was found, so the builder receives either a
                    // matched type or DRM_TYPE_OTHER.
                    MetricsBuilders.setDrmType(metricsBuilder, drmType);
                }
            }
            if (events.contains(1011)) {
                // Event 1011 adds one to the underrun count; nothing in this method resets it.
                tracker.underrunCount++;
            }
            // A pending error is reported once and then cleared at the end of this block.
            PlaybackException pendingError = tracker.pendingPlayerError;
            if (pendingError != null) {
                boolean manifestIoError = tracker.ioErrorType == 4;
                int playbackErrorCode = pendingError.errorCode;
                SessionConfig errorInfo;
                // Error code 1001 maps to ERROR_PLAYER_REMOTE before the cause is examined, so it needs no cause.
                if (playbackErrorCode == 1001) {
                    errorInfo = new SessionConfig(PlaybackErrorEvent.ERROR_PLAYER_REMOTE, 0, 1);
                } else {
                    int rendererFormatSupport;
                    boolean isRendererError;
                    if (pendingError instanceof ExoPlaybackException) {
                        ExoPlaybackException rendererException = (ExoPlaybackException) pendingError;
                        // Only ExoPlaybackException of type 1 counts as a renderer error; other
                        // exceptions get format support 0 and false, so the format-support
                        // branches below never match them.
                        isRendererError = rendererException.type == 1;
                        rendererFormatSupport = rendererException.rendererFormatSupport;
                    } else {
                        rendererFormatSupport = 0;
                        isRendererError = false;
                    }
                    Throwable cause = pendingError.getCause();
                    // Apart from code 1001, a cause is required; a null cause throws
                    // NullPointerException here.
                    cause.getClass();
                    // I/O causes are tried in order: bad HTTP status, then content-type or parser
                    // failures, then HTTP or UDP source failures, then behind-live-window, DRM
                    // session, file-not-found and finally other I/O.
                    if (cause instanceof IOException) {
                        if (cause instanceof InvalidResponseCodeException) {
                            InvalidResponseCodeException statusException = (InvalidResponseCodeException) cause;
                            // The HTTP status is kept as the sub-error; for example, a 404
                            // response gives ERROR_IO_BAD_HTTP_STATUS with sub-error 404.
                            errorInfo = new SessionConfig(PlaybackErrorEvent.ERROR_IO_BAD_HTTP_STATUS, statusException.responseCode, 1);
                        } else if (!(cause instanceof InvalidContentTypeException) && !(cause instanceof ParserException)) {
                            boolean isHttpError = cause instanceof HttpDataSourceException;
                            if (!isHttpError && !(cause instanceof UdpDataSourceException)) {
                                // Code 1002 is checked only for I/O causes that matched none of
                                // the earlier types.
                                if (playbackErrorCode == 1002) {
                                    errorInfo = new SessionConfig(PlaybackErrorEvent.ERROR_PLAYER_BEHIND_LIVE_WINDOW, 0, 1);
                                } else if (cause instanceof DrmSessionException) {
                                    Throwable drmCause = cause.getCause();
                                    // A DRM session failure must carry a nested cause; a null one
                                    // throws NullPointerException.
                                    drmCause.getClass();
                                    int sdkInt = Util.SDK_INT;
                                    // The SDK checks keep these platform DRM exception classes
                                    // from being tested on API levels that lack them:
                                    // MediaDrmStateException arrived in API 21 and
                                    // MediaDrmResetException in API 23.
                                    if (sdkInt >= 21 && drmCause instanceof MediaDrm.MediaDrmStateException) {
                                        // The code parsed from the platform diagnostic text is
                                        // used both to choose the metrics error and as its
                                        // sub-error.
                                        int diagnosticCode = Util.getErrorCodeFromPlatformDiagnosticsInfo(((MediaDrm.MediaDrmStateException) drmCause)
                                                .getDiagnosticInfo());
                                        int metricsErrorCode = MediaMetricsListener.errorCodeForDrmError(diagnosticCode);
                                        errorInfo = new SessionConfig(metricsErrorCode, diagnosticCode, 1);
                                    } else if (sdkInt >= 23 && drmCause instanceof MediaDrmResetException) {
                                        errorInfo = new SessionConfig(PlaybackErrorEvent.ERROR_DRM_SYSTEM_ERROR, 0, 1);
                                    } else if (drmCause instanceof NotProvisionedException) {
                                        errorInfo = new SessionConfig(PlaybackErrorEvent.ERROR_DRM_PROVISIONING_FAILED, 0, 1);
                                    } else if (drmCause instanceof DeniedByServerException) {
                                        errorInfo = new SessionConfig(PlaybackErrorEvent.ERROR_DRM_DEVICE_REVOKED, 0, 1);
                                    } else if (drmCause instanceof UnsupportedDrmException) {
                                        errorInfo = new SessionConfig(PlaybackErrorEvent.ERROR_DRM_SCHEME_UNSUPPORTED, 0, 1);
                                    } else {
                                        // Expired keys give ERROR_DRM_CONTENT_ERROR; any other DRM cause gives
                                        // ERROR_DRM_OTHER.
                                        int drmErrorCode = drmCause instanceof KeysExpiredException
                                                ? PlaybackErrorEvent.ERROR_DRM_CONTENT_ERROR : PlaybackErrorEvent.ERROR_DRM_OTHER;
                                        errorInfo = new SessionConfig(drmErrorCode, 0, 1);
                                    }
                                } else if (cause instanceof FileDataSourceException && cause.getCause() instanceof FileNotFoundException) {
                                    // The branch condition has already ensured a
                                    // FileNotFoundException lies under the file source failure;
                                    // its own cause is checked for an errno.
                                    Throwable fileCause = cause.getCause();
                                    fileCause.getClass();
                                    Throwable errnoCause = fileCause.getCause();
                                    // A file-not-found failure gives ERROR_IO_NO_PERMISSION when the
                                    // nested cause is EACCES, and ERROR_IO_FILE_NOT_FOUND otherwise.
                                    errorInfo = Util.SDK_INT >= 21 && errnoCause instanceof ErrnoException
                                            && ((ErrnoException) errnoCause).errno == OsConstants.EACCES
                                            ? new SessionConfig(PlaybackErrorEvent.ERROR_IO_NO_PERMISSION, 0, 1)
                                            : new SessionConfig(PlaybackErrorEvent.ERROR_IO_FILE_NOT_FOUND, 0, 1);
                                } else {
                                    errorInfo = new SessionConfig(PlaybackErrorEvent.ERROR_IO_OTHER, 0, 1);
                                }
                            } else {
                                NetworkTypeObserver networkObserver = NetworkTypeObserver.getInstance(tracker.context);
                                int networkType;
                                // The network type is read under the observer's lock so it is not
                                // read while being changed.
                                synchronized (networkObserver.lock) {
                                    networkType = networkObserver.networkType;
                                }
                                // When the observer reports network type 1, every HTTP or UDP
                                // failure gets ERROR_IO_NETWORK_UNAVAILABLE, whatever its nested
                                // cause.
                                if (networkType == 1) {
                                    errorInfo = new SessionConfig(PlaybackErrorEvent.ERROR_IO_NETWORK_UNAVAILABLE, 0, 1);
                                } else {
                                    // With a network present, the nested cause decides: unknown
                                    // host, then socket timeout, then HTTP source type 1, and
                                    // anything else counts as a closed connection.
                                    Throwable networkCause = cause.getCause();
                                    if (networkCause instanceof UnknownHostException) {
                                        errorInfo = new SessionConfig(PlaybackErrorEvent.ERROR_IO_DNS_FAILED, 0, 1);
                                    } else if (networkCause instanceof SocketTimeoutException) {
                                        errorInfo = new SessionConfig(PlaybackErrorEvent.ERROR_IO_CONNECTION_TIMEOUT, 0, 1);
                                    } else if (isHttpError && ((HttpDataSourceException) cause).type == 1) {
                                        errorInfo = new SessionConfig(PlaybackErrorEvent.ERROR_IO_NETWORK_CONNECTION_FAILED, 0, 1);
                                    } else {
                                        errorInfo = new SessionConfig(PlaybackErrorEvent.ERROR_IO_CONNECTION_CLOSED, 0, 1);
                                    }
                                }
                            }
                        } else {
                            // Content-type and parser errors give ERROR_PARSING_MANIFEST_MALFORMED
                            // when the tracked I/O error type is 4, and
                            // ERROR_PARSING_CONTAINER_MALFORMED otherwise.
                            errorInfo = new SessionConfig(manifestIoError ? PlaybackErrorEvent.ERROR_PARSING_MANIFEST_MALFORMED
                                    : PlaybackErrorEvent.ERROR_PARSING_CONTAINER_MALFORMED, 0, 1);
                        }
                    } else if (isRendererError && (rendererFormatSupport == 0 || rendererFormatSupport == 1)) {
                        errorInfo = new SessionConfig(PlaybackErrorEvent.ERROR_DECODING_FORMAT_UNSUPPORTED, 0, 1);
                    } else if (isRendererError && rendererFormatSupport == 3) {
                        errorInfo = new SessionConfig(PlaybackErrorEvent.ERROR_DECODING_FORMAT_EXCEEDS_CAPABILITIES, 0, 1);
                    } else if (isRendererError && rendererFormatSupport == 2) {
                        errorInfo = new SessionConfig(PlaybackErrorEvent.ERROR_DRM_SCHEME_UNSUPPORTED, 0, 1);
                    } else if (cause instanceof DecoderInitializationException) {
                        // The decoder's diagnostic text is parsed into the sub-error code.
                        int diagnosticCode = Util.getErrorCodeFromPlatformDiagnosticsInfo(((DecoderInitializationException) cause).diagnosticInfo);
                        errorInfo = new SessionConfig(PlaybackErrorEvent.ERROR_DECODER_INIT_FAILED, diagnosticCode, 1);
                    } else if (cause instanceof MediaCodecDecoderException) {
                        MediaCodecDecoderException decoderException = (MediaCodecDecoderException) cause;
                        // The decoder's own error code becomes the sub-error.
                        errorInfo = new SessionConfig(PlaybackErrorEvent.ERROR_DECODING_FAILED, decoderException.errorCode, 1);
                    } else if (cause instanceof OutOfMemoryError) {
                        errorInfo = new SessionConfig(PlaybackErrorEvent.ERROR_DECODING_FAILED, 0, 1);
                    } else if (cause instanceof AudioSinkInitException) {
                        AudioSinkInitException initException = (AudioSinkInitException) cause;
                        // The audio track state from the init failure becomes the sub-error.
                        errorInfo = new SessionConfig(PlaybackErrorEvent.ERROR_AUDIO_TRACK_INIT_FAILED, initException.audioTrackState, 1);
                    } else if (cause instanceof AudioSinkWriteException) {
                        AudioSinkWriteException writeException = (AudioSinkWriteException) cause;
                        errorInfo = new SessionConfig(PlaybackErrorEvent.ERROR_AUDIO_TRACK_WRITE_FAILED, writeException.errorCode, 1);
                    } else if (cause instanceof MediaCodec.CryptoException) {
                        // The crypto error code chooses the metrics error and is also kept as the
                        // sub-error.
                        int errorCode = ((MediaCodec.CryptoException) cause).getErrorCode();
                        int metricsErrorCode = MediaMetricsListener.errorCodeForDrmError(errorCode);
                        errorInfo = new SessionConfig(metricsErrorCode, errorCode, 1);
                    } else {
                        // Any cause not matched above falls back to ERROR_PLAYER_OTHER.
                        errorInfo = new SessionConfig(PlaybackErrorEvent.ERROR_PLAYER_OTHER, 0, 1);
                    }
                }
                // Time since creation is elapsedRealtime minus startTimeMs; for example, a start
                // of 10000 and a current time of 12500 give 2500 ms. The original exception is
                // attached to the event.
                PlaybackErrorEvent errorEvent = MetricsBuilders.newPlaybackErrorEventBuilder().setTimeSinceCreatedMillis(elapsedRealtime - tracker.startTimeMs)
                        .setErrorCode(errorInfo.errorCode).setSubErrorCode(errorInfo.subErrorCode).setException(pendingError).build();
                tracker.playbackSession.reportPlaybackErrorEvent(errorEvent);
                tracker.reportedEvent = true;
                // Clearing the pending error keeps the same error from being reported again in a
                // later batch.
                tracker.pendingPlayerError = null;
            }
            // When tracks changed and at least one of types 2, 1 or 3 is present, each of those
            // types that is now absent loses its current format. If none of the three is present,
            // no format is cleared.
            if (events.contains(2)) {
                ExoPlayerImpl playerImpl = (ExoPlayerImpl) eventPlayer;
                playerImpl.verifyApplicationThread();
                Tracks tracks = playerImpl.playbackInfo.trackSelectorResult.tracks;
                boolean hasVideo = tracks.containsType(2);
                boolean hasAudio = tracks.containsType(1);
                boolean hasText = tracks.containsType(3);
                if (hasVideo || hasAudio || hasText) {
                    // Inside this branch the current format is non-null, so the reason computed on
                    // the next line is 0.
                    if (!hasVideo && !Util.areEqual(tracker.currentVideoFormat, null)) {
                        int reason = tracker.currentVideoFormat == null ? 1 : 0;
                        tracker.currentVideoFormat = null;
                        // Removals are reported with a null format; the first argument here is 1
                        // for video, 0 for audio and 2 for text, matching the format fields.
                        tracker.reportTrackChange(1, elapsedRealtime, null, reason);
                    }
                    if (!hasAudio && !Util.areEqual(tracker.currentAudioFormat, null)) {
                        int reason = tracker.currentAudioFormat == null ? 1 : 0;
                        tracker.currentAudioFormat = null;
                        tracker.reportTrackChange(0, elapsedRealtime, null, reason);
                    }
                    if (!hasText && !Util.areEqual(tracker.currentTextFormat, null)) {
                        int reason = tracker.currentTextFormat == null ? 1 : 0;
                        tracker.currentTextFormat = null;
                        tracker.reportTrackChange(2, elapsedRealtime, null, reason);
                    }
                }
            }
            // A pending video format with height -1 stays pending and is not reported until case
            // 17 of invoke fills in its size.
            if (tracker.canReportPendingFormat(tracker.pendingVideoFormat)) {
                FormatUpdate pending = tracker.pendingVideoFormat;
                Format format = (Format) pending.format;
                if (format.height != -1) {
                    int reason = pending.reason;
                    if (!Util.areEqual(tracker.currentVideoFormat, format)) {
                        // A reason of 0 becomes 1 when no format was current before; for example,
                        // the first video format ever seen with reason 0 is reported with reason
                        // 1.
                        if (tracker.currentVideoFormat == null && reason == 0) {
                            reason = 1;
                        }
                        tracker.currentVideoFormat = format;
                        tracker.reportTrackChange(1, elapsedRealtime, format, reason);
                    }
                    // The pending format is cleared even when it equals the current one, so an
                    // unchanged format is dropped without a report.
                    tracker.pendingVideoFormat = null;
                }
            }
            // Audio and text pending formats have no height check; apart from that they follow the
            // same steps as video.
            if (tracker.canReportPendingFormat(tracker.pendingAudioFormat)) {
                FormatUpdate pending = tracker.pendingAudioFormat;
                Format format = (Format) pending.format;
                int reason = pending.reason;
                if (!Util.areEqual(tracker.currentAudioFormat, format)) {
                    if (tracker.currentAudioFormat == null && reason == 0) {
                        reason = 1;
                    }
                    tracker.currentAudioFormat = format;
                    tracker.reportTrackChange(0, elapsedRealtime, format, reason);
                }
                tracker.pendingAudioFormat = null;
            }
            if (tracker.canReportPendingFormat(tracker.pendingTextFormat)) {
                FormatUpdate pending = tracker.pendingTextFormat;
                Format format = (Format) pending.format;
                int reason = pending.reason;
                if (!Util.areEqual(tracker.currentTextFormat, format)) {
                    if (tracker.currentTextFormat == null && reason == 0) {
                        reason = 1;
                    }
                    tracker.currentTextFormat = format;
                    tracker.reportTrackChange(2, elapsedRealtime, format, reason);
                }
                tracker.pendingTextFormat = null;
            }
            // The network type is read again here, separately from the error path, and under the
            // same lock.
            NetworkTypeObserver networkObserver = NetworkTypeObserver.getInstance(tracker.context);
            int networkType;
            synchronized (networkObserver.lock) {
                networkType = networkObserver.networkType;
            }
            // Translate the observed network type to the platform metrics network type.
            int metricsNetworkType;
            // Network types not listed here, including 6, 8 and anything above 10, map to
            // NETWORK_TYPE_OTHER.
            switch (networkType) {
                case 0:
                    metricsNetworkType = NetworkEvent.NETWORK_TYPE_UNKNOWN;
                    break;
                case 1:
                    metricsNetworkType = NetworkEvent.NETWORK_TYPE_OFFLINE;
                    break;
                case 2:
                    metricsNetworkType = NetworkEvent.NETWORK_TYPE_WIFI;
                    break;
                case 3:
                    metricsNetworkType = NetworkEvent.NETWORK_TYPE_2G;
                    break;
                case 4:
                    metricsNetworkType = NetworkEvent.NETWORK_TYPE_3G;
                    break;
                case 5:
                    metricsNetworkType = NetworkEvent.NETWORK_TYPE_4G;
                    break;
                case 7:
                    metricsNetworkType = NetworkEvent.NETWORK_TYPE_ETHERNET;
                    break;
                case 9:
                    metricsNetworkType = NetworkEvent.NETWORK_TYPE_5G_SA;
                    break;
                case 10:
                    metricsNetworkType = NetworkEvent.NETWORK_TYPE_5G_NSA;
                    break;
                default:
                    metricsNetworkType = NetworkEvent.NETWORK_TYPE_OTHER;
                    break;
            }
            // A network event is sent only when the mapped type changes; for example, staying on
            // type 2 (WIFI) across batches sends nothing after the first time.
            if (metricsNetworkType != tracker.currentNetworkType) {
                tracker.currentNetworkType = metricsNetworkType;
                NetworkEvent networkEvent = NetworkEventApi.newNetworkEventBuilder().setNetworkType(metricsNetworkType).setTimeSinceCreatedMillis(elapsedRealtime - tracker.startTimeMs)
                        .build();
                tracker.playbackSession.reportNetworkEvent(networkEvent);
            }
            ExoPlayerImpl player = (ExoPlayerImpl) eventPlayer;
            // The seeking flag is cleared once the player is in any state other than 2.
            if (player.getPlaybackState() != 2) {
                tracker.seeking = false;
            }
            player.verifyApplicationThread();
            // A fatal error is marked only when the player holds an error and event 10 is in this
            // batch; once the player has no error, the mark is cleared.
            if (player.playbackInfo.playbackError != null) {
                if (events.contains(10)) {
                    tracker.hasFatalError = true;
                }
            } else {
                tracker.hasFatalError = false;
            }
            int playbackState = player.getPlaybackState();
            int playerState = PlaybackStateEvent.STATE_SUPPRESSED_BUFFERING;
            // States are checked in priority order: seeking, then fatal error, then player states
            // 4, 2, 3 and 1. A case that matches none of these keeps the default
            // STATE_SUPPRESSED_BUFFERING.
            if (tracker.seeking) {
                playerState = PlaybackStateEvent.STATE_SEEKING;
            } else if (tracker.hasFatalError) {
                playerState = PlaybackStateEvent.STATE_FAILED;
            } else if (playbackState == 4) {
                playerState = PlaybackStateEvent.STATE_ENDED;
            } else if (playbackState == 2) {
                int currentState = tracker.currentPlaybackState;
                // In player state 2, the result is STATE_JOINING_FOREGROUND while the reported state
                // is still not started, joining or stopped. After that it is STATE_PAUSED_BUFFERING
                // when not set to play, STATE_BUFFERING when playing without suppression, and the
                // default STATE_SUPPRESSED_BUFFERING when playback is suppressed.
                if (currentState != PlaybackStateEvent.STATE_NOT_STARTED && currentState != PlaybackStateEvent.STATE_JOINING_FOREGROUND
                        && currentState != PlaybackStateEvent.STATE_STOPPED) {
                    if (!player.getPlayWhenReady()) {
                        playerState = PlaybackStateEvent.STATE_PAUSED_BUFFERING;
                    } else {
                        player.verifyApplicationThread();
                        if (player.playbackInfo.playbackSuppressionReason == 0) {
                            playerState = PlaybackStateEvent.STATE_BUFFERING;
                        }
                    }
                } else {
                    playerState = PlaybackStateEvent.STATE_JOINING_FOREGROUND;
                }
            } else if (playbackState == 3) {
                if (!player.getPlayWhenReady()) {
                    playerState = PlaybackStateEvent.STATE_PAUSED;
                } else {
                    player.verifyApplicationThread();
                    playerState = player.playbackInfo.playbackSuppressionReason != 0
                            ? PlaybackStateEvent.STATE_SUPPRESSED : PlaybackStateEvent.STATE_PLAYING;
                }
            } else if (playbackState == 1 && tracker.currentPlaybackState != PlaybackStateEvent.STATE_NOT_STARTED) {
                playerState = PlaybackStateEvent.STATE_STOPPED;
            } else {
                // Every case not matched above, including state 1 before playback starts, keeps
                // the current state, so the check below reports nothing.
                playerState = tracker.currentPlaybackState;
            }
            // A state event is sent only when the state changes, and sending one also marks that
            // an event was reported.
            if (tracker.currentPlaybackState != playerState) {
                tracker.currentPlaybackState = playerState;
                tracker.reportedEvent = true;
                PlaybackStateEvent stateEvent = MetricsBuilders.newPlaybackStateEventBuilder().setState(tracker.currentPlaybackState).setTimeSinceCreatedMillis(elapsedRealtime - tracker.startTimeMs)
                        .build();
                tracker.playbackSession.reportPlaybackStateEvent(stateEvent);
            }
            // Event 1028 clears the current session first and then removes every session, so the
            // manager is left with no sessions.
            if (events.contains(1028)) {
                DefaultPlaybackSessionManager sessionManager = tracker.sessionManager;
                EventTime releaseEventTime = (EventTime) events.eventTimes.get(1028);
                releaseEventTime.getClass();
                synchronized (sessionManager) {
                    String currentSessionId = sessionManager.currentSessionId;
                    if (currentSessionId != null) {
                        SessionDescriptor currentSession = (SessionDescriptor) sessionManager.sessions.get(currentSessionId);
                        // The current id must map to a stored session; if it does not,
                        // NullPointerException is thrown here.
                        currentSession.getClass();
                        sessionManager.clearCurrentSession(currentSession);
                    }
                    Iterator iterator = sessionManager.sessions.values().iterator();
                    while (iterator.hasNext()) {
                        SessionDescriptor session = (SessionDescriptor) iterator.next();
                        iterator.remove();
                        if (session.created) {
                            SessionListener sessionListener = sessionManager.listener;
                            // Unlike the earlier pruning, this loop checks the listener for null;
                            // every session is removed either way, but created sessions are
                            // reported as finished only when a listener exists.
                            if (sessionListener != null) {
                                String sessionId = session.id;
                                ((MediaMetricsListener) sessionListener).onSessionFinished(releaseEventTime, sessionId);
                            }
                        }
                    }
                }
            }
        }
    }
}
