/*
 * Packs a small job into a Runnable so it can be posted to a Handler, an executor or the UI
 * thread. The constructor stores up to three arguments plus an integer kind, and run() switches on
 * kind to cast those arguments and carry out that job. The jobs cover font callbacks, Consumer and
 * Callable relays, WorkManager completion, cloud message acknowledgements, lifecycle replay,
 * measurement events and properties, app instance id lookup, crash report pacing, Flutter method
 * channel replies and image size reads. Some cases chain: kind 2 posts a new kind 1 task to
 * deliver its result, and the default case posts a DeferredTask to the UI thread.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import app.broadcast.CallbackHolder;
import app.core.AppMetadata;
import app.core.ConditionalUserProperty;
import app.core.ConfigStore;
import app.core.ConsentType;
import app.core.DeferredTask;
import app.core.DiagnosticLogger;
import app.core.Event;
import app.core.EventConverter;
import app.core.EventData;
import app.core.EventDispatcher;
import app.core.EventParams;
import app.core.EventProcessor;
import app.core.FlagDefinitions;
import app.core.JobCompletion;
import app.core.MeasurementRuntime;
import app.core.MeasurementService;
import app.core.PersistedSettings;
import app.core.ReferrerRequest;
import app.core.ResultRelay;
import app.core.ServiceClient;
import app.core.UploadQueue;
import app.core.UserAttribute;
import app.dispatch2.RtspMessageHandler;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.aidl.BaseProxy;

import androidx.core.util.Consumer;

import io.flutter.plugin.common.MethodChannel;

import com.google.android.gms.internal.measurement.EditableEvent;
import com.google.android.gms.internal.measurement.EventEditor;
import com.google.android.gms.internal.measurement.BundleReceiver;
import com.google.android.gms.internal.measurement.EventEditException;
import com.google.android.gms.internal.measurement.Codecs;
import com.google.android.gms.internal.measurement.InstallReferrerServiceProxy;
import com.google.android.gms.internal.measurement.IGetInstallReferrerService;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.common.util.concurrent.ListenableFuture;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.internal.measurement.EventEditState;

import com.google.android.gms.measurement.internal.EventNames;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

import image.ImageSize;

import imagesize.ImageSizeReader;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import com.google.android.gms.measurement.internal.JobHandler;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import com.google.android.gms.cloudmessaging.LatchReleaser;

import com.google.firebase.crashlytics.internal.Logger;

import com.google.android.gms.measurement.internal.NameMapper;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.cloudmessaging.MessageRequest;
import com.google.android.gms.cloudmessaging.MessagingExecutors;
import com.google.android.gms.cloudmessaging.MessengerClient;

import navigation.NavigationBridge;

import plugin.ChannelHolder;

import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.android.gms.tasks.Tasks;

import app.reports.ReportSender;

import webview.BackButtonType;
import webview.WebViewPlugin;

import androidx.work.RuntimeExtras;
import androidx.work.impl.model.WorkGenerationalId;

import androidx.work.impl.ExecutionListener;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkLauncherImpl;

/**
 * Runs one of many unrelated jobs chosen by kind; the type each of first, second and third must
 * hold differs per kind, so a caller must match its argument order to the matching case in run().
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the case in run(); it is only read there, and any value outside 0 to 21 falls to the
     * image size case.
     */
    public int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the arguments in field order; which types they must be is set by the case that kind
     * selects.
     */
    public DispatchTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Same fields as the four-argument form, taken in a different order; the last int only selects this overload.
    public DispatchTask(Object second, Object third, Object first, int kind, int variant) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Fixes kind 17, the job that sends a crash report and then waits a paced delay.
     */
    public DispatchTask(ReportSender reportSender, CrashlyticsReportWithSessionId crashReport, TaskCompletionSource sendCallback) {
        this.kind = 17;
        this.first = reportSender;
        this.second = crashReport;
        this.third = sendCallback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Delivers a retrieved typeface to the holder's font callback; if the holder has no
            // callback, the typeface is dropped.
            case 0: {
                CallbackHolder holder = (CallbackHolder) this.second;
                Typeface typeface = (Typeface) this.third;
                FontRequestCallback providerCallback = (FontRequestCallback) holder.callback;
                if (providerCallback != null) {
                    providerCallback.onTypefaceRetrieved(typeface);
                    return;
                }
                return;
            }
            // Relay step for kind 2: hands the value in third to the Consumer in second.
            case 1:
                ((Consumer)this.second).accept(this.third);
                return;
            case 2: {
                // Stays null when the Callable throws, so the consumer still runs and receives
                // null instead of the exception.
                Object result = null;
                try {
                    result = ((Callable)this.second).call();
                } catch (Exception e) {
                }
                // Posts a kind 1 task (first = this, second = consumer, third = result) to the
                // Handler in first, so the consumer runs on that Handler's thread rather than the
                // thread that ran the Callable.
                Consumer resultConsumer = (Consumer)this.third;
                ((Handler)this.first).post(new DispatchTask(this, resultConsumer, result, 1));
                return;
            }
            case 3: {
                // Defaults to true: if the future fails or the wait is interrupted, the listener
                // is told the work needs rescheduling.
                boolean needsReschedule = true;
                try {
                    needsReschedule = (Boolean)((ListenableFuture)this.first).get();
                } catch (InterruptedException e) {
                } catch (ExecutionException execFail) {
                }
                ((ExecutionListener)this.second).onExecuted((WorkGenerationalId)this.third, needsReschedule);
                return;
            }
            // Starts the work named by the token through the launcher's processor, with first
            // supplying the runtime extras.
            case 4:
                ((WorkLauncherImpl)this.second).processor.startWork((StartStopToken)this.third, (RuntimeExtras)this.first);
                return;
            case 5: {
                final CloudMessage messagingIntent = (CloudMessage)this.third;
                Task taskResult;
                // A message with no id needs no acknowledgement, so a task already completed with
                // null is used, and the latch is still released through the same listener below.
                if (TextUtils.isEmpty(messagingIntent.getMessageId())) {
                    taskResult = Tasks.forResult(null);
                } else {
                    Bundle notifExtras = new Bundle();
                    notifExtras.putString("google.message_id", messagingIntent.getMessageId());
                    Intent intent = messagingIntent.intent;
                    // The product id is copied only when the intent carries it; because hasExtra
                    // is checked first, the 0 default of getIntExtra is never stored.
                    Integer productId = null;
                    if (intent.hasExtra("google.product_id")) {
                        productId = intent.getIntExtra("google.product_id", 0);
                    }
                    if (productId != null) {
                        notifExtras.putInt("google.product_id", productId.intValue());
                    }
                    notifExtras.putBoolean("supports_message_handled", true);
                    MessengerClient client = MessengerClient.getInstance((Context)this.second);
                    int requestId;
                    // Reads and increments the shared request counter under the client's lock, so
                    // two concurrent senders cannot get the same request id.
                    synchronized (client) {
                        requestId = client.nextRequestId;
                        client.nextRequestId = requestId + 1;
                    }
                    MessageRequest request = new MessageRequest(requestId, 2, notifExtras, 0);
                    taskResult = client.send(request);
                }
                // On either path, the latch in first goes to a listener on the task, so a thread
                // waiting on it can move on once the send completes.
                CountDownLatch latch = (CountDownLatch)this.first;
                taskResult.addListener(MessagingExecutors.direct, new LatchReleaser(latch, 0));
                return;
            }
            // Replays lifecycle callbacks up to the stage held in count, in order: above 0
            // onCreate, 2 or more onStart, 3 or more onResume, 4 or more onStop; for example,
            // count 3 gives onCreate, onStart, onResume.
            case 6: {
                RtspMessageHandler rtspHandler = (RtspMessageHandler)this.first;
                if (rtspHandler.count > 0) {
                    LifecycleCallback cb = (LifecycleCallback)this.second;
                    Bundle bundle = (Bundle)rtspHandler.target;
                    Object extra = null;
                    // When the handler holds no bundle, onCreate receives null.
                    if (bundle != null) {
                        // Passes the nested bundle stored under the key in third, which is null
                        // when that key is absent.
                        extra = bundle.getBundle((String)this.third);
                    }
                    cb.onCreate((Bundle)extra);
                }
                if (rtspHandler.count >= 2) {
                    LifecycleCallback cb = (LifecycleCallback)this.second;
                    cb.onStart();
                }
                if (rtspHandler.count >= 3) {
                    LifecycleCallback cb = (LifecycleCallback)this.second;
                    cb.onResume();
                }
                if (rtspHandler.count >= 4) {
                    LifecycleCallback cb = (LifecycleCallback)this.second;
                    cb.onStop();
                }
                if (rtspHandler.count >= 5) {
                    LifecycleCallback cb = (LifecycleCallback)this.second;
                    cb.getClass();
                }
                return;
            }
            case 7: {
                // Asks an install referrer service over binder about the package named in the
                // request; both assertions require the upload queue's worker thread.
                ReferrerRequest task = (ReferrerRequest)this.first;
                String packageName = task.packageName;
                MeasurementRuntime runtime0 = task.owner.runtime;
                UploadQueue queue0 = runtime0.uploadQueue;
                MeasurementRuntime.requireService(queue0);
                queue0.assertOnWorker();
                Bundle installReferrerRequest = new Bundle();
                installReferrerRequest.putString("package_name", packageName);
                IGetInstallReferrerService referrerService = (IGetInstallReferrerService)this.second;
                try {
                    BaseProxy proxy = (InstallReferrerServiceProxy)referrerService;
                    // Writes the interface token and then the request bundle; transaction code 1
                    // is sent, and any remote exception is read from the reply before the Bundle
                    // is unparceled.
                    Parcel requestParcel = proxy.obtainAndWriteInterfaceToken();
                    Codecs.writeParcelable(requestParcel, installReferrerRequest);
                    Parcel replyParcel = proxy.transactAndReadException(requestParcel, 1);
                    Bundle installReferrer = (Bundle)Codecs.createParcelable(replyParcel, Bundle.CREATOR);
                    // The reply parcel is recycled once read, and a null Bundle is logged as an
                    // error rather than thrown.
                    replyParcel.recycle();
                    if (installReferrer == null) {
                        DiagnosticLogger logger0 = runtime0.logger;
                        MeasurementRuntime.requireService(logger0);
                        logger0.error.message("Install Referrer Service returned a null response");
                    }
                } catch (Exception e0) {
                    // Any failure in the binder exchange is logged with its message, and execution
                    // continues past the catch.
                    DiagnosticLogger logger0 = runtime0.logger;
                    MeasurementRuntime.requireService(logger0);
                    String msg = e0.getMessage();
                    logger0.error.messageWithArg(msg, "Exception occurred while retrieving the Install Referrer");
                }
                UploadQueue queue1 = runtime0.uploadQueue;
                MeasurementRuntime.requireService(queue1);
                queue1.assertOnWorker();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 8:
                // Forwards to the hub's static handler; the argument order there (second, third,
                // first) differs from the fields' order.
                zzjp.zzF((zzjp)this.second, (AppMetadata)this.third, (EventData)this.first);
                return;
            case 9: {
                // A conditional property whose value is null is removed, and any other value sets
                // it; ensureReady runs before either.
                zzjp hub = (zzjp)this.first;
                hub.eventProcessor.ensureReady();
                ConditionalUserProperty cup = (ConditionalUserProperty)this.second;
                if (cup.value.getValue() == null) {
                    hub.eventProcessor.removeConditionalProperty(cup, (AppMetadata)this.third);
                } else {
                    hub.eventProcessor.setConditionalProperty(cup, (AppMetadata)this.third);
                }
                return;
            }
            case 10: {
                Event event = (Event)this.second;
                AppMetadata appMetadata = (AppMetadata)this.third;
                zzjp hub = (zzjp)this.first;
                hub.getClass();
                // A campaign event whose _cis source is "referrer broadcast" or "referrer API" is
                // renamed to _cmpx, keeping its params, origin and timestamp, and is logged as
                // filtered; null or empty params skip this check.
                if ("_cmp".equals(event.name)) {
                    EventParams eventParams = event.params;
                    if (eventParams != null && eventParams.bundle.size() != 0) {
                        String adSource = eventParams.bundle.getString("_cis");
                        if ("referrer broadcast".equals(adSource) || "referrer API".equals(adSource)) {
                            DiagnosticLogger logger1 = hub.eventProcessor.diagnostics();
                            logger1.info.messageWithArg(event.toString(), "Event has been filtered ");
                            event = new Event("_cmpx", eventParams, event.origin, event.timestamp);
                        }
                    }
                }
                String name = event.name;
                EventProcessor processor = hub.eventProcessor;
                // With the flag off, EES editing is tried only for apps that have EES config, and
                // others go straight to normal processing; with the flag on, this per-app check is
                // skipped.
                if (!((Boolean)FlagDefinitions.eesFlag.get(null)).booleanValue()) {
                    ConfigStore gateStore = processor.configStore;
                    EventProcessor.requireInitialized(gateStore);
                    String gateAppId = appMetadata.appId;
                    if (!gateStore.hasEesConfig(gateAppId)) {
                        hub.eventProcessor.ensureReady();
                        hub.eventProcessor.processEvent(event, appMetadata);
                        return;
                    }
                    processor.diagnostics().verbose.messageWithArg(gateAppId, "EES config found for");
                }
                ConfigStore configStore = processor.configStore;
                EventConverter converter = processor.converter;
                EventProcessor.requireInitialized(configStore);
                String appId = appMetadata.appId;
                EventEditor config = null;
                // An empty app id skips the cache lookup, so config stays null and the event is
                // processed unedited.
                if (!TextUtils.isEmpty(appId)) {
                    config = (EventEditor) configStore.eesCache.get(appId);
                }
                if (config == null) {
                    processor.diagnostics().verbose.messageWithArg(appMetadata.appId, "EES not loaded for");
                    hub.eventProcessor.ensureReady();
                    hub.eventProcessor.processEvent(event, appMetadata);
                    return;
                }
                boolean applied = false;
                try {
                    EventProcessor.requireInitialized(converter);
                    // The editor sees the params as a map and the name translated by NameMapper,
                    // falling back to the original name when the mapper returns null.
                    HashMap paramMap = EventConverter.toParamMap(true, event.params.toBundle());
                    String decoded = NameMapper.mapName(name, EventNames.sourceNames, EventNames.targetNames);
                    String eesName = decoded == null ? name : decoded;
                    applied = config.evaluate(new EditableEvent(eesName, event.timestamp, paramMap));
                } catch (EventEditException eesException) {
                    // An editor exception is logged with the reporting id and event name, and
                    // applied stays false, so the unedited event is still processed.
                    processor.diagnostics().error.messageWithArgs(appMetadata.reportingId, name, "EES error. appId, eventName");
                }
                if (!applied) {
                    processor.diagnostics().verbose.messageWithArg(name, "EES was not applied to event");
                    hub.eventProcessor.ensureReady();
                    hub.eventProcessor.processEvent(event, appMetadata);
                    return;
                }
                EventEditState editState = config.editState;
                // The event is replaced only when the editor's current state is not equal to its
                // original.
                boolean edited = !editState.current.equals(editState.original);
                if (edited) {
                    processor.diagnostics().verbose.messageWithArg(name, "EES edited event");
                    EventProcessor.requireInitialized(converter);
                    event = EventConverter.toEvent(editState.current);
                }
                // The original or edited event is processed first; then each event the editor
                // created is converted and processed in turn with the same app metadata.
                hub.eventProcessor.ensureReady();
                hub.eventProcessor.processEvent(event, appMetadata);
                if (!config.editState.createdEvents.isEmpty()) {
                    for (EditableEvent newEvent : editState.createdEvents) {
                        processor.diagnostics().verbose.messageWithArg(newEvent.name, "EES logging created event");
                        EventProcessor.requireInitialized(converter);
                        Event newEventObj = EventConverter.toEvent(newEvent);
                        hub.eventProcessor.ensureReady();
                        hub.eventProcessor.processEvent(newEventObj, appMetadata);
                    }
                }
                return;
            }
            case 11: {
                // Processes the event in second for the app id given as a String in third.
                zzjp hub = (zzjp)this.first;
                hub.eventProcessor.ensureReady();
                hub.eventProcessor.processEventForApp((Event)this.second, (String)this.third);
                return;
            }
            case 12: {
                // Same null-means-remove rule as kind 9, but for a plain user property, which is
                // removed by its name.
                zzjp hub = (zzjp)this.first;
                hub.eventProcessor.ensureReady();
                UserAttribute userAttribute = (UserAttribute)this.second;
                if (userAttribute.getValue() == null) {
                    hub.eventProcessor.removeUserProperty(userAttribute.name, (AppMetadata)this.third);
                } else {
                    hub.eventProcessor.setUserProperty(userAttribute, (AppMetadata)this.third);
                }
                return;
            }
            case 13: {
                // Sends event data to the bound measurement service; with no service, the data is
                // discarded and logged, and a RemoteException is logged with the row id.
                // markServiceUsed runs only after a successful call.
                ServiceClient client = (ServiceClient)this.second;
                AppMetadata appMeta = (AppMetadata)this.third;
                EventData event = (EventData)this.first;
                MeasurementService service = client.service;
                if (service == null) {
                    MeasurementRuntime runtime1 = (MeasurementRuntime)client.runtime;
                    DiagnosticLogger logger2 = runtime1.logger;
                    MeasurementRuntime.requireService(logger2);
                    logger2.error.message("[sgtm] Discarding data. Failed to update batch upload status.");
                } else {
                    try {
                        service.logEvent(appMeta, event);
                        client.markServiceUsed();
                    } catch (RemoteException remoteEx) {
                        MeasurementRuntime runtime1 = (MeasurementRuntime)client.runtime;
                        DiagnosticLogger logger2 = runtime1.logger;
                        MeasurementRuntime.requireService(logger2);
                        logger2.error.messageWithArgs(event.rowId, remoteEx, "[sgtm] Failed to update batch upload status, rowId, exception");
                    }
                }
                return;
            }
            case 14: {
                // The whole lookup holds the AtomicReference's monitor, so a caller waiting on
                // that object can only wake after the value has been set.
                AtomicReference fetchedId = (AtomicReference)this.second;
                synchronized (fetchedId) {
                    try {
                        ServiceClient client = (ServiceClient)this.first;
                        MeasurementRuntime rtRuntime = (MeasurementRuntime)client.runtime;
                        PersistedSettings rtSettings = rtRuntime.settings;
                        MeasurementRuntime.requireComponent(rtSettings);
                        // Without analytics storage consent, the cached instance id, the persisted
                        // one and the result are all cleared to null.
                        if (!rtSettings.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            DiagnosticLogger logger2 = rtRuntime.logger;
                            MeasurementRuntime.requireService(logger2);
                            logger2.warning.message("Analytics storage consent denied; will not get app instance id");
                            EventDispatcher dispatcher2 = ((MeasurementRuntime)client.runtime).dispatcher;
                            MeasurementRuntime.requireDispatcher(dispatcher2);
                            dispatcher2.cachedInstanceId.set(null);
                            PersistedSettings settings2 = rtRuntime.settings;
                            MeasurementRuntime.requireComponent(settings2);
                            settings2.instanceIdPref.store(null);
                            fetchedId.set(null);
                        } else {
                            MeasurementService service2 = client.service;
                            if (service2 != null) {
                                AppMetadata appMeta2 = (AppMetadata)this.third;
                                Preconditions.checkNotNull(appMeta2);
                                fetchedId.set(service2.getAppInstanceIdValue(appMeta2));
                                String newIdValue = (String)fetchedId.get();
                                // Only a non-null id updates the dispatcher cache and the stored
                                // preference; a null reply leaves the earlier values in place.
                                if (newIdValue != null) {
                                    EventDispatcher dispatcher3 = ((MeasurementRuntime)client.runtime).dispatcher;
                                    MeasurementRuntime.requireDispatcher(dispatcher3);
                                    dispatcher3.cachedInstanceId.set(newIdValue);
                                    PersistedSettings settings3 = rtRuntime.settings;
                                    MeasurementRuntime.requireComponent(settings3);
                                    settings3.instanceIdPref.store(newIdValue);
                                }
                                client.markServiceUsed();
                            } else {
                                DiagnosticLogger logger2 = rtRuntime.logger;
                                MeasurementRuntime.requireService(logger2);
                                logger2.error.message("Failed to get app instance id");
                            }
                        }
                    } catch (RemoteException remoteEx) {
                        DiagnosticLogger logger2 = ((MeasurementRuntime)((ServiceClient)this.first).runtime).logger;
                        MeasurementRuntime.requireService(logger2);
                        logger2.error.messageWithArg(remoteEx, "Failed to get app instance id");
                    } finally {
                        // Being in finally, notify wakes a waiter even when the service call
                        // throws; it must stay inside the synchronized block, because notify needs
                        // the caller to own the monitor.
                        fetchedId.notify();
                    }
                }
                return;
            }
            case 15: {
                // Same lookup as kind 14, but the result goes to a BundleReceiver through the
                // result relay instead of a shared reference, and the app metadata comes from
                // second rather than third.
                ServiceClient client = (ServiceClient)this.first;
                BundleReceiver callback = (BundleReceiver)this.third;
                String instanceId = null;
                try {
                    MeasurementRuntime rtRuntime2 = (MeasurementRuntime)client.runtime;
                    PersistedSettings rtSettings2 = rtRuntime2.settings;
                    MeasurementRuntime.requireComponent(rtSettings2);
                    boolean consentGranted = rtSettings2.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE);
                    DiagnosticLogger logger2 = rtRuntime2.logger;
                    if (!consentGranted) {
                        MeasurementRuntime.requireService(logger2);
                        logger2.warning.message("Analytics storage consent denied; will not get app instance id");
                        EventDispatcher dispatcher1 = ((MeasurementRuntime)client.runtime).dispatcher;
                        MeasurementRuntime.requireDispatcher(dispatcher1);
                        dispatcher1.cachedInstanceId.set(null);
                        MeasurementRuntime.requireComponent(rtSettings2);
                        rtSettings2.instanceIdPref.store(null);
                    } else {
                        MeasurementService service3 = client.service;
                        if (service3 != null) {
                            AppMetadata appMeta3 = (AppMetadata)this.second;
                            Preconditions.checkNotNull(appMeta3);
                            instanceId = service3.getAppInstanceIdValue(appMeta3);
                            if (instanceId != null) {
                                EventDispatcher dispatcher2 = ((MeasurementRuntime)client.runtime).dispatcher;
                                MeasurementRuntime.requireDispatcher(dispatcher2);
                                dispatcher2.cachedInstanceId.set(instanceId);
                                MeasurementRuntime.requireComponent(rtSettings2);
                                rtSettings2.instanceIdPref.store(instanceId);
                            }
                            client.markServiceUsed();
                        } else {
                            MeasurementRuntime.requireService(logger2);
                            logger2.error.message("Failed to get app instance id");
                        }
                    }
                } catch (RemoteException remoteEx) {
                    DiagnosticLogger logger3 = ((MeasurementRuntime)client.runtime).logger;
                    MeasurementRuntime.requireService(logger3);
                    logger3.error.messageWithArg(remoteEx, "Failed to get app instance id");
                } finally {
                    // Runs in finally, so the callback gets an answer even after a failure: null
                    // when consent is denied, no service is bound, the service returns null or the
                    // call throws.
                    ResultRelay relay = ((MeasurementRuntime)client.runtime).resultRelay;
                    MeasurementRuntime.requireComponent(relay);
                    relay.deliverString(instanceId, callback);
                }
                return;
            }
            case 16: {
                // Logs, then tells the job service that the job in first is finished.
                JobHandler handler = (JobHandler)this.second;
                DiagnosticLogger logger = (DiagnosticLogger)this.third;
                JobParameters jobParams = (JobParameters)this.first;
                logger.verbose.message("AppMeasurementJobService processed last upload request.");
                JobCompletion jobService = (JobCompletion)handler.service;
                jobService.finishJob(jobParams);
                return;
            }
            case 17: {
                // Sends the crash report, resets the dropped on-demand counter and then blocks
                // this thread for a paced delay before returning.
                ReportSender reportSender = (ReportSender)this.first;
                CrashlyticsReportWithSessionId crashReport = (CrashlyticsReportWithSessionId)this.second;
                TaskCompletionSource sendCallback = (TaskCompletionSource)this.third;
                reportSender.sendReport(crashReport, sendCallback);
                reportSender.requestSender.droppedOnDemandExceptions.set(0);
                // The delay is 60000 / maxCapacity ms times reportsPerSecond raised to level,
                // capped at one hour; for example, maxCapacity 10, reportsPerSecond 2 and level 3
                // give 6000 * 8 = 48000 ms, logged as 48.00 s.
                double baseDelayMs = 60000.0 / (double)reportSender.maxCapacity;
                double level = reportSender.computeLevel();
                double delayMs = Math.min(3600000.0, baseDelayMs * Math.pow(reportSender.reportsPerSecond, level));
                StringBuilder message = new StringBuilder("Delay for: ");
                // Locale.US keeps a period as the decimal separator whatever the device locale.
                message.append(String.format(Locale.US, "%.2f", delayMs / 1000.0));
                message.append(" s for report: ");
                message.append(crashReport.reportId);
                Logger.INSTANCE.debug(message.toString(), null);
                try {
                    // The cast to long drops fractional milliseconds; an interrupt ends the wait
                    // early and is swallowed.
                    Thread.sleep((long)delayMs);
                } catch (InterruptedException e) {
                }
                return;
            }
            case 18:
                ((MethodChannel.Result)this.second).success(this.third);
                return;
            case 19: {
                // Calls the named method on the other side of the channel with the map as
                // arguments and no result callback, so any reply is ignored.
                ChannelHolder channelHolder = (ChannelHolder)this.first;
                String method = (String)this.second;
                HashMap data = (HashMap)this.third;
                ((MethodChannel) channelHolder.methodChannel).invokeMethod(method, data, null);
                return;
            }
            case 20: {
                NavigationBridge navigationImpl = (NavigationBridge)this.first;
                // Calls the navigation bridge's outgoing channel with the method name and the
                // argument in third, again with no result callback.
                navigationImpl.outgoingChannel.invokeMethod((String)this.second, this.third, null);
                return;
            }
            case 21:
                // Applies the back button type while holding WebViewPlugin.LOCK, then replies
                // success(null) after the lock is released.
                synchronized (WebViewPlugin.LOCK) {
                    WebViewPlugin plugin = (WebViewPlugin)this.first;
                    BackButtonType backBtnType = (BackButtonType)this.second;
                    WebViewPlugin.apply(plugin, backBtnType);
                }
                ((MethodChannel.Result)this.third).success(null);
                return;
            default: {
                // Reached by any kind not matched above, such as 22; reads the image size of the
                // file path in second.
                String sourcePath = (String)this.second;
                File image = new File(sourcePath);
                // A missing file gets an INVALID error on the Result in third; for an existing
                // one, width and height go into a map that a kind 26 DeferredTask delivers on the
                // activity's UI thread.
                if (image.exists()) {
                    ImageSizeReader reader = (ImageSizeReader)this.first;
                    ImageSize size = ImageSizeReader.read(reader, sourcePath);
                    HashMap props = new HashMap();
                    props.put("width", size.width());
                    props.put("height", size.height());
                    reader.activity.runOnUiThread(new DeferredTask(this, 26, props));
                } else {
                    ((MethodChannel.Result)this.third).error("INVALID", "Image source cannot be opened", null);
                }
                return;
            }
        }
    }
}
