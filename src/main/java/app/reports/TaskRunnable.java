/*
 * Dispatches small callbacks on whatever thread runs it. The constructor stores a task code plus
 * two untyped objects, and run() casts both to the types that code expects before acting. The
 * codes cover forcing a data-transport upload, completing TaskCompletionSources from blocking
 * calls, finishing and rescheduling work items, and answering Flutter method calls, event sinks
 * and platform channels. Those channels serve the barcode scanner, the camera, notifications,
 * Firebase apps and web view script channels. If a code does not match the object types, run()
 * throws a ClassCastException.
 */
package app.reports;

import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.util.Log;

import com.google.firebase.AppInstance;

import io.flutter.plugin.common.BasicMessageChannel;

import callbacks.SendCallback;

import cameraevents.InitializedNotice;

import channels.ChannelInfo;
import channels.ScreenOrientation;
import com.google.android.datatransport.runtime.logging.Logging;


import com.google.android.gms.internal.measurement.IntentHandler;
import com.google.firebase.messaging.FirebaseMessaging;

import com.google.android.datatransport.Priority;

import exposure.ExposureLockControl;
import exposure.ExposureSetting;

import focus.FocusSetting;

import holders.CameraHolder;

import io.flutter.plugins.camera.PigeonCodec;
import io.flutter.plugins.camera.PlatformDeviceOrientation;
import io.flutter.plugins.camera.Result;
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import pending.PendingReply;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.BinaryMessenger;


import scanner.CameraOpenException;
import scanner.NoCameraException;
import scanner.ScannerHandler;
import scanner.ScannerStartedException;

import scannerstart.StartInfo;

import scheduling.WorkScheduler;

import sizing.ResolutionInfo;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportImpl;

import values.ResultValue;

import webview.ChannelReply;
import webview.Registrar;
import webview.ReplyCallback;
import webview.ScriptChannel;
import webview.ScriptChannelApi;

import work.WorkItem;
import work.WorkResult;
import work.WorkSource;

// Runs one of several small tasks, chosen by taskType, with the given receiver and argument.
public final class TaskRunnable implements Runnable {
    public final int taskType;
    public final Object receiver;
    public final Object argument;

    public TaskRunnable(Object receiver, int taskType, Object argument) {
        this.taskType = taskType;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Only case 5 reads or sets this flag, and it stays false unless the finished item's
        // source reports itself retained.
        boolean retained = false;
        switch (this.taskType) {
            // Forces an upload of pending events for this sender's destination at highest
            // priority. Any exception is swallowed, so the latch below is always counted down and
            // a thread waiting on it is released.
            case 0:
                ReportSender reportSender = (ReportSender) this.receiver;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                reportSender.getClass();
                try {
                    TransportImpl transport = reportSender.transport;
                    // The field is declared as TransportImpl, so this check fails only for null,
                    // which goes to the warning branch.
                    if (transport instanceof TransportImpl) {
                        TransportContext destination = transport.destination.withPriority(Priority.HIGHEST);
                        TransportRuntime.getInstance().uploader.upload(destination, 1);
                    } else {
                        String tag = Logging.getTag("ForcedSender");
                        if (Log.isLoggable(tag, Log.WARN)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (Exception ignored) {
                }
                countDownLatch.countDown();
                return;
            case 1:
                ((IntentHandler) this.receiver).handleIntent((Intent) this.argument);
                return;
            // Blocks this thread while fetching the messaging token, then settles the completion
            // source with either the token or the thrown exception.
            case 2:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.receiver;
                TaskCompletionSource messagingCompleter = (TaskCompletionSource) this.argument;
                firebaseMessaging.getClass();
                try {
                    messagingCompleter.setResult(firebaseMessaging.blockingGetToken());
                    return;
                } catch (Exception e) {
                    messagingCompleter.setException(e);
                    return;
                }
            // An arbitrary Callable follows the same pattern: its return value or its thrown
            // Exception completes the source, so the awaiting task is not left pending by an
            // Exception.
            case 3:
                Callable valueLoader = (Callable) this.receiver;
                TaskCompletionSource loaderCompleter = (TaskCompletionSource) this.argument;
                valueLoader.getClass();
                try {
                    loaderCompleter.setResult(valueLoader.call());
                    return;
                } catch (Exception e) {
                    loaderCompleter.setException(e);
                    return;
                }
            // prepare runs before the result is attached and onFinished runs after, so onFinished
            // can rely on workItem.result being set.
            case 4:
                WorkItem workItem = (WorkItem) this.receiver;
                WorkResult workResult = (WorkResult) this.argument;
                workItem.getClass();
                workResult.prepare.run();
                workItem.result = workResult;
                workItem.onFinished.run();
                return;
            case 5:
                WorkScheduler scheduler = (WorkScheduler) this.receiver;
                WorkItem finishedItem = (WorkItem) this.argument;
                // Everything below holds the scheduler's monitor, so the waiting, running and
                // keyed collections change together.
                synchronized (scheduler) {
                    // This copy of the running set is taken before finishedItem joins it.
                    // Iterating the copy keeps the loop below unaffected by any changes that
                    // process makes to running.
                    HashSet previous = new HashSet<>(scheduler.running);
                    scheduler.waiting.remove(finishedItem);
                    scheduler.running.add(finishedItem);
                    WorkResult currentResult = finishedItem.result;
                    if (currentResult != null) {
                        android.util.Pair source = currentResult.source;
                        if (source != null && ((WorkSource) source.first).isRetained()) {
                            retained = true;
                        }
                    }
                    // A result whose source is retained keeps its key registered; otherwise a
                    // non-null key is removed from keyed.
                    if (!retained) {
                        WorkResult checkedResult = finishedItem.result;
                        if ((checkedResult != null ? checkedResult.key() : null) != null) {
                            WorkResult latestResult = finishedItem.result;
                            scheduler.keyed.remove(latestResult != null ? latestResult.key() : null);
                        }
                    }
                    // The finished item is processed first, then each item that was already
                    // running before it joined.
                    scheduler.process(finishedItem);
                    for (WorkItem other : (HashSet<WorkItem>) previous) {
                        scheduler.process(other);
                    }
                }
                return;
            case 6:
                PendingReply pendingReply = (PendingReply) this.receiver;
                List list = (List) this.argument;
                pendingReply.reply.success(list);
                return;
            // If the notification handler has no event sink yet, the event is dropped without an
            // error.
            case 7:
                com.dexterous.flutterlocalnotifications.ActionEventSink notificationHandler = (com.dexterous.flutterlocalnotifications.ActionEventSink) this.receiver;
                Map event = (Map) this.argument;
                Intrinsics.checkNotNullParameter(notificationHandler, "");
                Intrinsics.checkNotNullParameter(event, "$event");
                EventChannel.EventSink eventSender = notificationHandler.eventSink;
                if (eventSender != null) {
                    eventSender.success(event);
                    return;
                }
                return;
            // Fails the pending scanner call with the barcode error text as its message. Clearing
            // pendingResult afterwards means a later case 8 or 9 finds null and sends nothing, so
            // these cases answer each pending call at most once.
            case 8:
                ScannerHandler scannerHandler = (ScannerHandler) this.receiver;
                String barcodeError = (String) this.argument;
                Intrinsics.checkNotNullParameter(scannerHandler, "");
                Intrinsics.checkNotNullParameter(barcodeError, "");
                MethodChannel.Result errorResult = scannerHandler.pendingResult;
                if (errorResult != null) {
                    errorResult.error("MOBILE_SCANNER_BARCODE_ERROR", barcodeError, null);
                }
                scannerHandler.pendingResult = null;
                return;
            case 9:
                ScannerHandler barcodeHandler = (ScannerHandler) this.receiver;
                List barcodes = (List) this.argument;
                Intrinsics.checkNotNullParameter(barcodeHandler, "");
                MethodChannel.Result barcodeResult = barcodeHandler.pendingResult;
                if (barcodeResult != null) {
                    // The reply map has "name" set to "barcode" and "data" holding the scanned
                    // list.
                    barcodeResult.success(MapsKt.mapOf(new Pair("name", "barcode"), new Pair("data", barcodes)));
                }
                barcodeHandler.pendingResult = null;
                return;
            // Maps scanner start failures to channel error codes. ScannerStartedException,
            // CameraOpenException and NoCameraException each get their own code, and any other
            // exception, for example an IllegalArgumentException, falls to
            // MOBILE_SCANNER_GENERIC_ERROR. The exception's own message is not sent.
            case 10:
                Exception exception = (Exception) this.receiver;
                MethodChannel.Result callResult = (MethodChannel.Result) this.argument;
                Intrinsics.checkNotNullParameter(exception, "");
                Intrinsics.checkNotNullParameter(callResult, "$result");
                String code;
                String description;
                if (exception instanceof ScannerStartedException) {
                    code = "MOBILE_SCANNER_ALREADY_STARTED_ERROR";
                    description = "The scanner was already started.";
                } else if (exception instanceof CameraOpenException) {
                    code = "MOBILE_SCANNER_CAMERA_ERROR";
                    description = "An error occurred when opening the camera.";
                } else if (exception instanceof NoCameraException) {
                    code = "MOBILE_SCANNER_NO_CAMERA_ERROR";
                    description = "No cameras available.";
                } else {
                    code = "MOBILE_SCANNER_GENERIC_ERROR";
                    description = "An unknown error occurred.";
                }
                callResult.error(code, description, null);
                return;
            case 11:
                MethodChannel.Result startResult = (MethodChannel.Result) this.receiver;
                StartInfo startInfo = (StartInfo) this.argument;
                Intrinsics.checkNotNullParameter(startResult, "$result");
                Intrinsics.checkNotNullParameter(startInfo, "");
                // The reply holds textureId, a nested size map with width and height,
                // currentTorchState and numberOfCameras, all taken from startInfo.
                startResult.success(MapsKt.mapOf(new Pair("textureId", startInfo.textureId), new Pair("size", MapsKt.mapOf(new Pair("width", startInfo.width), new Pair("height", startInfo.height))), new Pair("currentTorchState", startInfo.torchState), new Pair("numberOfCameras", startInfo.cameraCount)));
                return;
            // Replies with the wrapped value field rather than the ResultValue object itself.
            case 12:
                ((Result) this.receiver).success(((ResultValue) this.argument).value);
                return;
            case 13:
                // Gathers the camera's initial state and posts an InitializedNotice to the
                // messenger's handler, so the notice runs on that handler's thread rather than
                // this one.
                CameraHolder cameraHolder = (CameraHolder) this.receiver;
                ResolutionInfo resolution = (ResolutionInfo) this.argument;
                io.flutter.plugins.camera.Camera camera = (io.flutter.plugins.camera.Camera) cameraHolder.camera;
                io.flutter.plugins.camera.DartMessenger cameraEvents = camera.dartMessenger;
                Integer width = resolution.previewSize.getWidth();
                Integer height = resolution.previewSize.getHeight();
                // The exposure mode comes from the EXPOSURE_LOCK entry of the feature map, and the
                // focus mode comes from the autofocus feature.
                ExposureSetting exposureMode = ((ExposureLockControl) camera.cameraFeatures.featureMap.get("EXPOSURE_LOCK")).mode;
                FocusSetting focusMode = camera.cameraFeatures.getAutoFocus().mode;
                Integer maxExposureRegions = ((CameraCharacteristics) camera.cameraFeatures.getExposurePoint().properties.characteristics).get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
                // A point is supported only when the camera reports at least one metering region:
                // null or 0 for CONTROL_MAX_REGIONS_AE gives false, and 1 or more gives true.
                Boolean exposurePointSupported = maxExposureRegions != null && maxExposureRegions.intValue() > 0;
                Integer maxFocusRegions = ((CameraCharacteristics) camera.cameraFeatures.getFocusPoint().properties.characteristics).get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
                // Autofocus regions follow the same rule through CONTROL_MAX_REGIONS_AF.
                Boolean focusPointSupported = maxFocusRegions != null && maxFocusRegions.intValue() > 0;
                cameraEvents.getClass();
                cameraEvents.handler.post(new InitializedNotice(cameraEvents, width, height, exposurePointSupported, focusPointSupported, exposureMode, focusMode));
                return;
            case 14:
                io.flutter.plugins.camera.DartMessenger orientationEvents = (io.flutter.plugins.camera.DartMessenger) this.receiver;
                ScreenOrientation orientation = (ScreenOrientation) this.argument;
                orientationEvents.getClass();
                PlatformDeviceOrientation platformOrientation;
                // PORTRAIT_DOWN and both landscape values map by name, and every other value,
                // PORTRAIT_UP included, becomes PORTRAIT_UP.
                switch (orientation) {
                    case PORTRAIT_DOWN:
                        platformOrientation = PlatformDeviceOrientation.PORTRAIT_DOWN;
                        break;
                    case LANDSCAPE_LEFT:
                        platformOrientation = PlatformDeviceOrientation.LANDSCAPE_LEFT;
                        break;
                    case LANDSCAPE_RIGHT:
                        platformOrientation = PlatformDeviceOrientation.LANDSCAPE_RIGHT;
                        break;
                    default:
                        platformOrientation = PlatformDeviceOrientation.PORTRAIT_UP;
                        break;
                }
                SendCallback orientationCallback = new SendCallback();
                ChannelInfo channelInfo = orientationEvents.globalEventApi;
                // The channel suffix is appended to the fixed pigeon name, so the channel name
                // varies with the suffix; the orientation is sent as a one-element list.
                String orientationChannel = "dev.flutter.pigeon.camera_android.CameraGlobalEventApi.deviceOrientationChanged" + channelInfo.suffix;
                new BasicMessageChannel(channelInfo.messenger, orientationChannel, PigeonCodec.INSTANCE, null).send(new ArrayList<>(Collections.singletonList(platformOrientation)), new io.flutter.plugins.camera.EventReply(orientationCallback, orientationChannel, 3));
                return;
            case 15:
                io.flutter.plugins.camera.DartMessenger errorEvents = (io.flutter.plugins.camera.DartMessenger) this.receiver;
                String errorMessage = (String) this.argument;
                SendCallback errorCallback = new SendCallback();
                android.util.Pair errorChannelInfo = errorEvents.eventApi;
                // The eventApi pair supplies the BinaryMessenger as first and the channel suffix
                // as second, and the error text is sent as a one-element list.
                String errorChannel = "dev.flutter.pigeon.camera_android.CameraEventApi.error" + (String) errorChannelInfo.second;
                new BasicMessageChannel((BinaryMessenger) errorChannelInfo.first, errorChannel, PigeonCodec.INSTANCE, null).send(new ArrayList<>(Collections.singletonList(errorMessage)), new io.flutter.plugins.camera.EventReply(errorCallback, errorChannel, 1));
                return;
            case 16:
                ((Result) this.receiver).success(this.argument);
                return;
            // Cases 17 and 18 report success or failure on a Flutter event stream; case 18 sends
            // only the exception's message, with no stack trace.
            case 17:
                ((EventChannel.EventSink) this.receiver).success((Map) this.argument);
                return;
            case 18:
                IllegalStateException illegalStateException = (IllegalStateException) this.argument;
                ((EventChannel.EventSink) this.receiver).error("IllegalStateException", "Caught IllegalStateException: " + illegalStateException.getMessage(), null);
                return;
            // Deletes the named Firebase app and completes with null. An IllegalStateException
            // thrown by delete is ignored and the source still completes with null, while any
            // other exception, from the lookup or from delete, fails the source.
            case 19:
                String appName = (String) this.receiver;
                TaskCompletionSource deleteCompleter = (TaskCompletionSource) this.argument;
                try {
                    AppInstance app = AppInstance.getInstance(appName);
                    try {
                        app.delete();
                    } catch (IllegalStateException ignored) {
                    }
                    deleteCompleter.setResult(null);
                    return;
                } catch (Exception e) {
                    deleteCompleter.setException(e);
                    return;
                }
            case 20:
                FlutterFirebasePluginRegistry.collectPluginConstants((AppInstance) this.receiver, (TaskCompletionSource) this.argument);
                return;
            // Every other taskType, whether negative or above 20, is treated as a web view script
            // channel message.
            default:
                Object[] messageArgs = new Object[2];
                ScriptChannel scriptChannel = (ScriptChannel) this.receiver;
                String postedMessage = (String) this.argument;
                scriptChannel.getClass();
                ReplyCallback replyCallback = new ReplyCallback(7);
                ScriptChannelApi channelApi = scriptChannel.api;
                // The outgoing list is [scriptChannel, postedMessage], encoded with the
                // registrar's codec on the postMessage channel. The null check on the message runs
                // only after the array is filled, but a null message still throws before anything
                // is sent.
                messageArgs[0] = scriptChannel;
                messageArgs[1] = postedMessage;
                Intrinsics.checkNotNullParameter(postedMessage, "messageArg");
                Registrar registrar = channelApi.registrar;
                registrar.getClass();
                MessageCodec codec = registrar.getCodec();
                new BasicMessageChannel(registrar.messenger, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", codec, null).send(CollectionsKt.listOf(messageArgs), new ChannelReply("dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", 11, replyCallback));
                return;
        }
    }
}
