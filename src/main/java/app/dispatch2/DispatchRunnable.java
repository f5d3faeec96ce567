/*
 * Bundles four untyped arguments with an int code, and run() switches on the code to cast them and
 * forward them to one of several callbacks. The branches cover releasing a camera session,
 * forwarding capture progress, completion or failure, running a surface processor and completing
 * its future, and delivering media load events. Others report errors to Flutter results and sinks,
 * schedule a transport event, write crash metadata files, initialize a Firebase app, and pass
 * WebView client events to a Dart-side API. Whoever builds the runnable must pair each code with
 * arguments of the types that branch casts to, since nothing is checked until run() executes.
 */
package app.dispatch2;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.net.http.SslError;
import android.os.Looper;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.futures.ListFuture;

import app.App;
import app.AppOptions;
import app.OptionsBuilder;

import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper;

import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;


import com.cloudwebrtc.webrtc.utils.AnyThreadResult;
import com.cloudwebrtc.webrtc.utils.AnyThreadSink;
import com.google.common.util.concurrent.ListenableFuture;

import androidx.concurrent.futures.ResolvableFuture;

import androidx.camera.core.DynamicRange;

import com.google.android.datatransport.runtime.backends.TransportBackend;

import dispatch.PluginRunnable;

import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaSourceEventDispatcher;

import firebasecore.AppMessage;
import firebasecore.CorePlugin;
import firebasecore.OptionsMessage;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.media3.exoplayer.source.MediaLoadData;

import io.flutter.plugin.common.BasicMessageChannel;

import metadata.MetadataState;

import com.google.firebase.crashlytics.internal.metadata.MetaDataStore;

import com.google.android.datatransport.runtime.scheduling.DeferredTask;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.ShaderProvider;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.datatransport.TransportScheduleCallback;

import com.google.android.gms.common.internal.Preconditions;

import webview.ChannelReply;
import webview.Registrar;
import webview.ReplyCallback;
import webview.WebViewClientApi;
import webview.WebViewClientProxy;

/** Runs one of several deferred callbacks, chosen by {@code taskType}. */
public final class DispatchRunnable implements Runnable {
    /**
     * Picks the branch in run(); codes 0–21 have their own case, and any other value, negative or
     * above 21, falls to the default branch, which treats the arguments as a WebView request
     * error.
     */
    public final int taskType;
    /**
     * The four arguments are positional and their meaning depends on taskType; for example, with
     * code 0 they are a CameraController, a CaptureSession, a DeferrableSurface and a Runnable.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * taskType comes last and no argument is validated here, so a mismatched type only surfaces as
     * a ClassCastException when run() casts it.
     */
    public DispatchRunnable(Object first, Object second, Object third, Object fourth, int taskType) {
        this.taskType = taskType;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
        this.arg4 = fourth;
    }

    @Override
    public final void run() {
        // Only used by code 1, which carries a partial CaptureResult as its fourth argument.
        CaptureResult result;
        switch (this.taskType) {
            case 0:
                CameraController camera = (CameraController) this.arg1;
                CaptureSession session = (CaptureSession) this.arg2;
                DeferrableSurface surface = (DeferrableSurface) this.arg3;
                Runnable runnable = (Runnable) this.arg4;
                // The session leaves releasingSessions before its release starts. The runnable is
                // attached only to the future combining the release with surface.getTerminationFuture().
                camera.releasingSessions.remove(session);
                ListenableFuture releaseFuture = camera.releaseSession(session);
                // The use count drops only after releaseSession has been called. The runnable is
                // attached to the combined future on the direct executor, so it runs on whichever
                // thread completes that future, after both the release and the surface termination
                // have settled.
                surface.decrementUseCount();
                new ListFuture(new ArrayList<>(Arrays.asList(new ListenableFuture[]{releaseFuture, surface.getTerminationFuture()})), false, CameraXExecutors.directExecutor()).addListener(runnable, CameraXExecutors.directExecutor());
                return;
            case 1:
                CaptureCallbackExecutorWrapper wrapper = (CaptureCallbackExecutorWrapper) this.arg1;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.arg2;
                CaptureRequest captureRequest = (CaptureRequest) this.arg3;
                result = (CaptureResult) this.arg4;
                // Codes 1–3 differ only in which method of wrapper.callback they call and in the
                // fourth argument's type: partial result, total result or failure. Each call runs
                // on whatever thread executes this runnable.
                wrapper.callback.onCaptureProgressed(cameraCaptureSession, captureRequest, result);
                return;
            case 2:
                CaptureCallbackExecutorWrapper wrapper2 = (CaptureCallbackExecutorWrapper) this.arg1;
                CameraCaptureSession cameraCaptureSession2 = (CameraCaptureSession) this.arg2;
                CaptureRequest captureRequest2 = (CaptureRequest) this.arg3;
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) this.arg4;
                wrapper2.callback.onCaptureCompleted(cameraCaptureSession2, captureRequest2, totalCaptureResult);
                return;
            case 3:
                CaptureCallbackExecutorWrapper wrapper3 = (CaptureCallbackExecutorWrapper) this.arg1;
                CameraCaptureSession cameraCaptureSession3 = (CameraCaptureSession) this.arg2;
                CaptureRequest captureRequest3 = (CaptureRequest) this.arg3;
                CaptureFailure captureFailure = (CaptureFailure) this.arg4;
                wrapper3.callback.onCaptureFailed(cameraCaptureSession3, captureRequest3, captureFailure);
                return;
            case 4:
                DefaultSurfaceProcessor node = (DefaultSurfaceProcessor) this.arg1;
                DynamicRange input = (DynamicRange) this.arg2;
                ShaderProvider output = (ShaderProvider) this.arg3;
                ResolvableFuture completer = (ResolvableFuture) this.arg4;
                try {
                    // Success completes the future with null. A RuntimeException from process is
                    // routed into the same future instead of propagating, so whoever waits on it
                    // sees the failure.
                    node.processor.process(input, output);
                    completer.set(null);
                    return;
                } catch (RuntimeException e) {
                    completer.setException(e);
                    return;
                }
            case 5:
                ((MediaSourceEventListener) this.arg2).onEvent(((MediaSourceEventDispatcher) this.arg1).windowIndex, (LoadEventInfo) this.arg3, (MediaLoadData) this.arg4);
                return;
            case 6:
                // Codes 6 and 7 hand off to static deliverError helpers; the fourth argument is
                // the error details and is passed on uncast.
                AnyThreadResult.deliverError((AnyThreadResult) this.arg1, (String) this.arg2, (String) this.arg3, this.arg4);
                return;
            case 7:
                AnyThreadSink.deliverError((AnyThreadSink) this.arg1, (String) this.arg2, (String) this.arg3, this.arg4);
                return;
            case 8:
                MethodChannel.Result methodResult = (MethodChannel.Result) this.arg1;
                String resultCode = (String) this.arg2;
                String resultMessage = (String) this.arg3;
                // A null result or code throws here before error is called; the message and
                // details may be null.
                Intrinsics.checkNotNullParameter(methodResult, "$result");
                Intrinsics.checkNotNullParameter(resultCode, "$code");
                methodResult.error(resultCode, resultMessage, this.arg4);
                return;
            case 9:
                DefaultScheduler scheduler = (DefaultScheduler) this.arg1;
                TransportContext transportInfo = (TransportContext) this.arg2;
                TransportScheduleCallback scheduleCallback = (TransportScheduleCallback) this.arg3;
                EventInternal event = (EventInternal) this.arg4;
                Logger logger = DefaultScheduler.logger;
                try {
                    // The backend is found by the name stored in the transport context. If it is
                    // missing, a warning is logged, the callback gets an IllegalArgumentException
                    // carrying the same text, and nothing is scheduled.
                    TransportBackend backend = scheduler.backendRegistry.get(transportInfo.backendName);
                    if (backend == null) {
                        String format = String.format("Transport backend '%s' is not registered", new Object[]{transportInfo.backendName});
                        logger.warning(format);
                        scheduleCallback.onSchedule(new IllegalArgumentException(format));
                        return;
                    }
                    // The decorated event is handed to a DeferredTask run inside the guard's
                    // critical section. The callback gets null only after that returns, and any
                    // exception from lookup, decoration or the critical section reaches the
                    // callback instead.
                    scheduler.guard.runCriticalSection(new DeferredTask(scheduler, transportInfo, backend.decorate(event), 2));
                    scheduleCallback.onSchedule(null);
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    scheduleCallback.onSchedule(e);
                    return;
                }
            case 10:
                ((MediaSourceEventListener) this.arg2).onEvent(((MediaSourceEventDispatcher) this.arg1).windowIndex, (LoadEventInfo) this.arg3, (MediaLoadData) this.arg4);
                return;
            case 11:
                MetadataState metadata = (MetadataState) this.arg1;
                String sessionId = (String) this.arg2;
                Map map = (Map) this.arg3;
                List list = (List) this.arg4;
                // Each of the three writes is independent: the user id only when one is set, key
                // data only when the map has entries, and rollouts only when the list has entries.
                if (metadata.userId.getReference() != null) {
                    MetaDataStore userFiles = metadata.metadataStore;
                    userFiles.writeUserData(sessionId, metadata.userId.getReference());
                }
                if (!map.isEmpty()) {
                    metadata.metadataStore.writeKeyData(sessionId, map, false);
                }
                if (!list.isEmpty()) {
                    MetaDataStore rolloutFiles = metadata.metadataStore;
                    // The rollouts state lives in a per-session file named "rollouts-state" in the
                    // file store.
                    File rolloutsFile = rolloutFiles.fileStore.getSessionFile(sessionId, "rollouts-state");
                    if (list.isEmpty()) {
                        MetaDataStore.discardFile(rolloutsFile, "Rollout state is empty for session: " + sessionId);
                        return;
                    }
                    Writer writer = null;
                    try {
                        // The whole list is serialized before the file is opened. On any exception
                        // a warning is logged and the file is deleted, so no partial state is left
                        // behind. The writer is always passed to closeOrLog in finally, even if
                        // opening failed and it is still null.
                        String rolloutsJson = MetaDataStore.serializeRollouts(list);
                        writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(rolloutsFile), MetaDataStore.UTF_8));
                        writer.write(rolloutsJson);
                        writer.flush();
                    } catch (Exception e) {
                        com.google.firebase.crashlytics.internal.Logger.INSTANCE.warn("Error serializing rollouts state.", e);
                        MetaDataStore.deleteFile(rolloutsFile);
                    } finally {
                        CommonUtils.closeOrLog(writer, "Failed to close rollouts state file.");
                    }
                    return;
                }
                return;
            case 12:
                com.dexterous.flutterlocalnotifications.ActionEventSink notificationsPlugin = (com.dexterous.flutterlocalnotifications.ActionEventSink) this.arg1;
                String errorCode = (String) this.arg2;
                String errorMessage = (String) this.arg3;
                Intrinsics.checkNotNullParameter(notificationsPlugin, "this$0");
                Intrinsics.checkNotNullParameter(errorCode, "$errorCode");
                Intrinsics.checkNotNullParameter(errorMessage, "$errorMessage");
                // When eventSink is null the error is dropped without a report.
                EventChannel.EventSink errorSink = notificationsPlugin.eventSink;
                if (errorSink != null) {
                    errorSink.error(errorCode, errorMessage, this.arg4);
                    return;
                }
                return;
            case 13:
                ((io.flutter.plugins.camera.Result) this.arg1).error(new io.flutter.plugins.camera.FlutterError((String) this.arg2, (String) this.arg3, this.arg4));
                return;
            case 14:
                CorePlugin corePlugin = (CorePlugin) this.arg1;
                OptionsMessage options = (OptionsMessage) this.arg2;
                String appName = (String) this.arg3;
                TaskCompletionSource taskSource = (TaskCompletionSource) this.arg4;
                try {
                    // Only apiKey and appId are required; checkNotEmpty throws on a null or empty
                    // value, the outer catch picks that up, and taskSource fails. The other option
                    // fields are copied as-is and may be null.
                    OptionsBuilder builder = new OptionsBuilder();
                    String apiKey = options.apiKey;
                    Preconditions.checkNotEmpty("ApiKey must be set.", apiKey);
                    builder.apiKey = apiKey;
                    String appId = options.appId;
                    Preconditions.checkNotEmpty("ApplicationId must be set.", appId);
                    builder.applicationId = appId;
                    String databaseUrl = builder.databaseUrl = options.databaseUrl;
                    String gcmSenderId = builder.gcmSenderId = options.messagingSenderId;
                    String projectId = builder.projectId = options.projectId;
                    String storageBucket = builder.storageBucket = options.storageBucket;
                    String trackingId = builder.gaTrackingId = options.trackingId;
                    AppOptions appOptions = new AppOptions(appId, builder.apiKey, databaseUrl, trackingId, gcmSenderId, storageBucket, projectId);
                    try {
                        // Gives the current thread a Looper before initializeApp runs.
                        Looper.prepare();
                    } catch (Exception e) {
                        // Looper.prepare() throws when this thread already has a Looper.
                    }
                    String authDomain = options.authDomain;
                    if (authDomain != null) {
                        // The custom auth domain is recorded per app name in a static map before
                        // the app is created, and only when one was supplied.
                        CorePlugin.customAuthDomains.put(appName, authDomain);
                    }
                    App app = App.initializeApp(corePlugin.context, appOptions, appName);
                    TaskCompletionSource resultSource = new TaskCompletionSource();
                    // The second step runs on the cached thread pool through PluginRunnable with
                    // kind 7. This thread blocks in awaitTask until that finishes, then completes
                    // taskSource with the resulting AppMessage. A failure while waiting also lands
                    // in the catch below.
                    FlutterFirebasePlugin.cachedThreadPool.execute(new PluginRunnable(corePlugin, app, resultSource, 7));
                    taskSource.setResult((AppMessage) CommonUtils.awaitTask(resultSource.task));
                } catch (Exception e) {
                    taskSource.setException(e);
                }
                return;
            case 15:
                ((WebViewClientProxy) this.arg1).getClass();
                new ReplyCallback(24);
                throw null;
            case 16:
                ((WebViewClientProxy) this.arg1).getClass();
                new ReplyCallback(0);
                throw null;
            case 17:
                ((WebViewClientProxy) this.arg1).getClass();
                new ReplyCallback(21);
                throw null;
            case 18:
                ((WebViewClientProxy) this.arg1).getClass();
                new ReplyCallback(17);
                throw null;
            case 19:
                WebViewClientProxy httpProxy = (WebViewClientProxy) this.arg1;
                WebView httpView = (WebView) this.arg2;
                WebResourceRequest httpRequest = (WebResourceRequest) this.arg3;
                WebResourceResponse httpResponse = (WebResourceResponse) this.arg4;
                // Codes 19–21 pass the proxy and the event objects straight to the proxy's api,
                // each with its own ReplyCallback; nothing here waits for the reply.
                httpProxy.api.onReceivedHttpError(httpProxy, httpView, httpRequest, httpResponse, new ReplyCallback(11));
                return;
            case 20:
                WebViewClientProxy formProxy = (WebViewClientProxy) this.arg1;
                WebView formView = (WebView) this.arg2;
                Message firstMessage = (Message) this.arg3;
                Message secondMessage = (Message) this.arg4;
                formProxy.api.onFormResubmission(formProxy, formView, firstMessage, secondMessage, new ReplyCallback(3));
                return;
            case 21:
                WebViewClientProxy sslProxy = (WebViewClientProxy) this.arg1;
                WebView sslView = (WebView) this.arg2;
                SslErrorHandler sslHandler = (SslErrorHandler) this.arg3;
                SslError sslError = (SslError) this.arg4;
                sslProxy.api.onReceivedSslError(sslProxy, sslView, sslHandler, sslError, new ReplyCallback(9));
                return;
            default:
                // The message payload is the list [proxy, view, request, error] in that order. A
                // null view, request or error throws on the checks below before anything is sent.
                Object[] args = new Object[4];
                WebViewClientProxy errorProxy = (WebViewClientProxy) this.arg1;
                WebView errorView = (WebView) this.arg2;
                WebResourceRequest errorRequest = (WebResourceRequest) this.arg3;
                WebResourceError error = (WebResourceError) this.arg4;
                ReplyCallback replyCallback = new ReplyCallback(2);
                WebViewClientApi api = errorProxy.api;
                args[0] = errorProxy;
                args[1] = errorView;
                args[2] = errorRequest;
                args[3] = error;
                Intrinsics.checkNotNullParameter(errorView, "webViewArg");
                Intrinsics.checkNotNullParameter(errorRequest, "requestArg");
                Intrinsics.checkNotNullParameter(error, "errorArg");
                Registrar registrar = api.registrar;
                MessageCodec codec = registrar.getCodec();
                // The event goes out on a BasicMessageChannel over the registrar's messenger and
                // codec; the reply is routed through a ChannelReply tied to the same channel name
                // and to replyCallback.
                new BasicMessageChannel(registrar.messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError", codec, null)
                        .send(CollectionsKt.listOf(args), new ChannelReply("dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError", 15, replyCallback));
                return;
        }
    }
}
