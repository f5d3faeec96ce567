/*
 * Robolectric tests that drive measurement work items through DispatchTask and the related runtime
 * pieces, checking results through the EventProcessor's recorded events and properties, the shared
 * preferences, the database and the "Measurement" log tag. Each test gets a fresh
 * MeasurementRuntime, an EventProcessor bound to it and a zzjp built on that processor, and flags
 * are set through the static MeasurementFlag.values map. Work that must run off the test thread
 * goes through onWorker, which runs it on the runtime's upload queue and hands back anything it
 * threw. Most tests check several cases in order, so a later case can rely on state left by an
 * earlier one, such as cached ids or preferences.
 */
package app.core;

import static org.junit.Assert.*;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import org.robolectric.RuntimeEnvironment;

import app.broadcast.MultiplexReceiver;
import app.dispatch.DispatchTask;
import app.dispatch2.RtspMessageHandler;
import app.util.StateHolder;

import com.google.android.gms.measurement.internal.MeasurementFlag;
import com.google.android.gms.internal.measurement.EditableEvent;
import com.google.android.gms.internal.measurement.EventEditor;
import com.google.android.gms.internal.measurement.BatchMessage;
import com.google.android.gms.internal.measurement.AppConfig;
import com.google.android.gms.internal.measurement.InstallReferrerServiceProxy;
import com.google.android.gms.measurement.internal.LocalMeasurementService;
import com.google.android.gms.measurement.internal.zzjp;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Constructor;
import java.net.InetSocketAddress;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import com.google.android.gms.measurement.internal.JobHandler;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import com.google.android.finsky.externalreferrer.InstallReferrerService;

/**
 * Runs under Robolectric so that Context, Bundle, Parcel, Binder, SharedPreferences and ShadowLog
 * behave like the platform inside a JVM test.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasurementJobsTest {
    /**
     * One application context serves every test, so preferences written in one test are only
     * isolated by the values each test writes or checks.
     */
    final Context ctx = RuntimeEnvironment.getApplication();
    MeasurementRuntime rt;
    EventProcessor p;
    zzjp hub;
    /**
     * The second constructor argument, not the first, is what appears in the EES error message
     * checked in eesGateAndFailures ("rep1").
     */
    final AppMetadata app = new AppMetadata("app1", "rep1");

    @Before
    public void setUp() {
        // MeasurementFlag.values is static and outlives a test, so it is emptied first; without
        // this a flag turned on in one test would change the behaviour expected in the next.
        MeasurementFlag.values.clear();
        rt = new MeasurementRuntime(ctx);
        p = new EventProcessor(rt);
        hub = new zzjp(p);
    }

    @After
    public void tearDown() {
        // Closes the per-test database that tests write to (configStore reads, the inserted
        // configs row).
        rt.database.close();
    }

    static boolean logged(String text) {
        // Matches by substring over every message logged under the "Measurement" tag so far, so a
        // message from an earlier step of the same test still counts.
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("Measurement")) if (i.msg.contains(text)) return true;
        return false;
    }

    /**
     * Runs r on rt.uploadQueue and returns whatever it threw, or null if it finished normally;
     * code that insists on a worker thread can only be exercised this way.
     */
    Throwable onWorker(Runnable r) throws InterruptedException {
        Throwable[] end = new Throwable[1];
        CountDownLatch done = new CountDownLatch(1);
        rt.uploadQueue.submit(() -> {
            try {
                r.run();
            } catch (Throwable t) {
                // Catching Throwable keeps the latch countdown reachable even when r fails, so the
                // caller sees the failure instead of a timeout.
                end[0] = t;
            }
            done.countDown();
        });
        // If the task does not finish within 5 seconds the test fails here; reading end[0] after
        // await is safe because the latch orders the write before the read.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return end[0];
    }

    static Event event(String name, String key, String value) {
        Bundle b = new Bundle();
        // A null key leaves the bundle empty, giving an event with no parameters; origin is always
        // "app" and timestamp 5.
        if (key != null) b.putString(key, value);
        return new Event(name, new EventParams(b), "app", 5);
    }

    /**
     * Returns the names of the processed events in the order the processor recorded them, so
     * assertions also check ordering.
     */
    List<String> names() {
        List<String> out = new ArrayList<>();
        for (Event e : p.events) out.add(e.name);
        return out;
    }

    void log(Event e) {
        // Runs the dispatch synchronously on the test thread with the fixed AppMetadata
        // "app1"/"rep1".
        new DispatchTask(hub, e, app, 10).run();
    }

    @Test
    public void logEventThroughEesConfig() {
        // With the EES flag unset, the "_cmp" event is still renamed to "_cmpx" while its "_cis"
        // parameter is kept.
        log(event("_cmp", "_cis", "referrer API"));
        assertEquals("_cmpx", p.events.get(0).name);
        assertEquals("referrer API", p.events.get(0).params.bundle.getString("_cis"));
        // An empty byte config is enough here because the behaviour comes from the rule added
        // below, not from parsing.
        EventEditor ees = new EventEditor(new AppConfig(new byte[0]));
        // The rule adds parameter n=7 to the event being edited and creates two new events with
        // timestamps 8 and 9.
        ees.rules.add(s -> {
            s.current.params.put("n", 7L);
            s.createdEvents.add(new EditableEvent("made1", 8, new HashMap<>()));
            s.createdEvents.add(new EditableEvent("made2", 9, new HashMap<>()));
        });
        rt.configStore.eesCache.put("app1", ees);
        // The editor only runs once the EES flag is on and the cache holds an editor for "app1".
        MeasurementFlag.values.put(FlagDefinitions.eesFlag.name, true);
        log(event("_e", "k", "v"));
        // The engine edits the event under its mapped name; it is processed under its own.
        assertEquals(Arrays.asList("_cmpx", "_e", "made1", "made2"), names());
        assertEquals("user_engagement", ees.editState.original.name);
        assertEquals(7L, p.events.get(1).params.bundle.getLong("n"));
        assertEquals("v", p.events.get(1).params.bundle.getString("k"));
        // Created events are appended after the edited one in creation order, so index 3 is
        // "made2" and keeps its timestamp 9.
        assertEquals(9L, p.events.get(3).timestamp);
    }

    @Test
    public void eesGateAndFailures() {
        EventEditor ees = new EventEditor(null);
        rt.configStore.eesCache.put("app1", ees);
        // With the flag off the editor is never consulted, so its editState stays null even though
        // the event is processed.
        log(event("a", null, null));
        assertNull(ees.editState);
        MeasurementFlag.values.put(FlagDefinitions.eesFlag.name, true);
        // An app id with no cached editor is logged as not loaded and the event still goes through
        // unedited.
        new DispatchTask(hub, event("b", null, null), new AppMetadata("other", "r"), 10).run();
        assertTrue(logged("EES not loaded for: other"));
        // With no rules the editor is reached but does nothing, which is logged as not applied.
        log(event("c", null, null));
        assertTrue(logged("EES was not applied to event: c"));
        // Looking up a missing parameter makes toString throw, so this rule fails on every event.
        ees.rules.add(s -> s.current.params.get("x").toString());
        log(event("d", "_cis", "referrer broadcast"));
        // The failure is logged with the metadata's second value and the event name, and the event
        // still reaches the processor.
        assertTrue(logged("EES error. appId, eventName: rep1, d"));
        ees.rules.set(0, s -> { });
        log(event("e", null, null));
        // Every event, including the ones that hit each failure path, is processed once and in
        // order.
        assertEquals(Arrays.asList("a", "b", "c", "d", "e"), names());
    }

    @Test
    public void loadEesConfigOnCacheMiss() {
        byte[] stored = {1, 2};
        ContentValues row = new ContentValues();
        row.put("app_id", "dbApp");
        row.put("data", stored);
        // Stores a config row directly so the cache can only find "dbApp" by reading the database.
        rt.database.getWritableDatabase().insert("configs", null, row);
        MeasurementFlag.values.put(FlagDefinitions.LOAD_CONFIG_FROM_DATABASE.name, true);
        // With LOAD_CONFIG_FROM_DATABASE on, a cache miss builds an editor whose config holds the
        // stored bytes.
        assertArrayEquals(stored, ((EventEditor) rt.configStore.eesCache.get("dbApp")).config.bytes);
        assertTrue(logged("Populate EES config from database on cache miss. appId: dbApp"));
        // An app id with neither a row nor a parsed config yields null rather than an editor.
        assertNull(rt.configStore.eesCache.get("none"));
        MeasurementFlag.values.clear();
        AppConfig parsed = new AppConfig(new byte[]{3});
        // With the flag cleared, a config already present in parsedConfigs is used as the same
        // instance, not a copy.
        rt.configStore.parsedConfigs.put("memApp", parsed);
        assertSame(parsed, ((EventEditor) rt.configStore.eesCache.get("memApp")).config);
        CacheEntryLoader loader = new CacheEntryLoader(rt.configStore);
        // Calling the loader directly still reads the database row after the flag has been
        // cleared.
        assertArrayEquals(stored, ((EventEditor) loader.create("dbApp")).config.bytes);
        assertNull(loader.create("none"));
    }

    @Test
    public void setUserProperties() {
        new DispatchTask(hub, new UserAttribute("u", 1, "x", "app"), app, 12).run();
        new DispatchTask(hub, new UserAttribute("w", 1, 2L, "app"), app, 12).run();
        // A null value for "u" removes the property set two lines above, leaving only "w".
        new DispatchTask(hub, new UserAttribute("u", 2, null, "app"), app, 12).run();
        assertEquals(Collections.singleton("w"), p.userProperties.keySet());
        ConditionalUserProperty cup = cup(new UserAttribute("c", 1, "on", "app"));
        new DispatchTask(hub, cup, app, 9).run();
        assertSame(cup, p.conditionalProperties.get("c"));
        // A conditional property whose value is null removes the entry stored under that name.
        new DispatchTask(hub, cup(new UserAttribute("c", 1, null, "app")), app, 9).run();
        assertTrue(p.conditionalProperties.isEmpty());
        EventData status = new EventData(4L);
        new DispatchTask(status, hub, app, 8).run();
        assertEquals(Collections.singletonList(status), p.batchStatuses);
        Event e = event("fwd", null, null);
        // The overload taking a plain app id string passes the same Event instance to the
        // processor.
        new DispatchTask(hub, e, "app1", 11).run();
        assertSame(e, p.events.get(0));
    }

    /**
     * Builds a fixed conditional property; the parcel test maps each argument: appId, name, value,
     * creation time 1, active, trigger event name "t", expired event "x", trigger timestamp 2, no
     * timed-out event, time to live 3 and triggered event "y".
     */
    static ConditionalUserProperty cup(UserAttribute value) {
        return new ConditionalUserProperty("app1", value.name, value, 1, true, "t", event("x", "a", "b"), 2, null, 3, event("y", null, null));
    }

    @Test
    public void getAppInstanceId() throws Exception {
        ServiceClient client = new ServiceClient(rt, new LocalMeasurementService("id-1"));
        AtomicReference<String> id = new AtomicReference<>();
        // A successful lookup fills the reference, the dispatcher cache and the "app_instance_id"
        // preference, and records a non-zero last-used time.
        new DispatchTask(client, id, app, 14).run();
        assertEquals("id-1", id.get());
        assertEquals("id-1", rt.dispatcher.cachedInstanceId.get());
        assertEquals("id-1", rt.settings.getPreferences().getString("app_instance_id", null));
        assertTrue(client.lastUsedMillis > 0);
        Bundle[] reply = new Bundle[1];
        // The bundle form of the same request returns the id under key "r".
        new DispatchTask(client, app, (com.google.android.gms.internal.measurement.BundleReceiver) b -> reply[0] = b, 15).run();
        assertEquals("id-1", reply[0].getString("r"));
        // Once this consent string is stored, the next lookup clears the id in the reference, the
        // cache and the preferences instead of asking the service.
        rt.settings.getPreferences().edit().putString("consent_settings", "10").commit();
        new DispatchTask(client, id, app, 14).run();
        assertNull(id.get());
        assertNull(rt.dispatcher.cachedInstanceId.get());
        assertNull(rt.settings.getPreferences().getString("app_instance_id", null));
        // Seeding the cache shows that the bundle form also clears a stale cached id when consent
        // is denied.
        rt.dispatcher.cachedInstanceId.set("old");
        new DispatchTask(client, app, (com.google.android.gms.internal.measurement.BundleReceiver) b -> reply[0] = b, 15).run();
        assertNull(reply[0].getString("r"));
        assertNull(rt.dispatcher.cachedInstanceId.get());
        assertTrue(logged("Analytics storage consent denied; will not get app instance id"));
    }

    @Test
    public void appInstanceIdWithoutService() {
        rt.dispatcher.cachedInstanceId.set("old");
        AtomicReference<String> id = new AtomicReference<>("x");
        // With no service at all nothing is written: the reference keeps "x" and the cache keeps
        // "old".
        new DispatchTask(new ServiceClient(rt, null), id, app, 14).run();
        assertEquals("x", id.get());
        assertEquals("old", rt.dispatcher.cachedInstanceId.get());
        // A service that answers null sets the reference to null and logs a failure, but leaves
        // the cached id untouched.
        new DispatchTask(new ServiceClient(rt, new LocalMeasurementService(null)), id, app, 14).run();
        assertNull(id.get());
        assertEquals("old", rt.dispatcher.cachedInstanceId.get());
        assertTrue(logged("Failed to get app instance id"));
    }

    @Test
    public void reportBatchUploadStatus() {
        LocalMeasurementService service = new LocalMeasurementService("id");
        EventData status = new EventData(9L);
        new DispatchTask(status, new ServiceClient(rt, service), app, 13).run();
        assertEquals(Collections.singletonList(status), service.received);
        // Without a service the status is dropped and only a log line records it.
        new DispatchTask(status, new ServiceClient(rt, null), app, 13).run();
        assertTrue(logged("[sgtm] Discarding data. Failed to update batch upload status."));
        LocalMeasurementService dead = new LocalMeasurementService("id") {
            @Override
            public void logEvent(AppMetadata a, EventData d) {
                // Lets this override throw RemoteException, a checked exception, although logEvent
                // declares none.
                MeasurementJobsTest.<RuntimeException>raise(new RemoteException("dead"));
            }
        };
        ServiceClient client = new ServiceClient(rt, dead);
        new DispatchTask(status, client, app, 13).run();
        assertTrue(logged("[sgtm] Failed to update batch upload status, rowId, exception: 9, android.os.RemoteException: dead"));
        // A failed call leaves lastUsedMillis at 0, so only successful calls update it.
        assertEquals(0, client.lastUsedMillis);
    }

    /**
     * The cast to T is unchecked and erased at runtime, so any Throwable passes through while
     * callers choose an unchecked T and need no throws clause.
     */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> void raise(Throwable t) throws T {
        throw (T) t;
    }

    @Test
    public void requestInstallReferrer() throws Exception {
        ReferrerRequest request = new ReferrerRequest("pkg", p);
        // A working referrer service still ends with this exception on the worker thread, and
        // nothing is logged on this path.
        Throwable end = onWorker(new DispatchTask(request, new InstallReferrerServiceProxy(new InstallReferrerService("utm=1")), null, 7));
        assertEquals("Unexpected call on client side", end.getMessage());
        assertTrue(ShadowLog.getLogsForTag("Measurement").isEmpty());
        // A service that returns a null response is logged rather than thrown.
        onWorker(new DispatchTask(request, new InstallReferrerServiceProxy(new InstallReferrerService(null)), null, 7));
        assertTrue(logged("Install Referrer Service returned a null response"));
        Binder failing = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                throw new SecurityException("no access");
            }
        };
        // A SecurityException from the binder surfaces as an IllegalStateException, and its
        // message is logged.
        end = onWorker(new DispatchTask(request, new InstallReferrerServiceProxy(failing), null, 7));
        assertTrue(end instanceof IllegalStateException);
        assertTrue(logged("Exception occurred while retrieving the Install Referrer: no access"));
        try {
            // The same request run directly on the test thread is rejected before any binder call.
            new DispatchTask(request, new InstallReferrerServiceProxy(failing), null, 7).run();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Call expected from worker thread", e.getMessage());
        }
    }

    @Test
    public void finishUploadJob() throws Exception {
        // Takes the constructor with the most parameters and fills it with 0, false, 0L or null so
        // that a JobParameters instance can be built in a plain JVM test.
        Constructor<?> c = Collections.max(Arrays.asList(JobParameters.class.getDeclaredConstructors()), Comparator.comparingInt(Constructor::getParameterCount));
        Object[] args = new Object[c.getParameterCount()];
        for (int i = 0; i < args.length; i++) {
            Class<?> t = c.getParameterTypes()[i];
            args[i] = t == int.class ? 0 : t == boolean.class ? false : t == long.class ? 0L : null;
        }
        // The chosen constructor is not public, so reflection needs access turned on before
        // newInstance.
        c.setAccessible(true);
        JobParameters params = (JobParameters) c.newInstance(args);
        List<Object> finished = new ArrayList<>();
        // Records the job only if the "processed last upload request" log line is already present
        // when completion is signalled, so the assertion also checks that logging comes first.
        JobCompletion service = job -> finished.add(logged("AppMeasurementJobService processed last upload request.") ? job : null);
        new DispatchTask(params, new JobHandler(service), rt.logger, 16).run();
        assertEquals(Collections.singletonList(params), finished);
    }

    @Test
    public void replayLifecycleCallbacks() {
        Bundle saved = new Bundle(), state = new Bundle();
        saved.putBundle("key", state);
        List<Object> calls = new ArrayList<>();
        LifecycleCallback cb = new LifecycleCallback() {
            public void onCreate(Bundle s) { calls.add(s); }
            public void onStart() { calls.add("started"); }
            public void onResume() { calls.add("resumed"); }
            public void onStop() { calls.add("stopped"); }
        };
        // With 3 and a saved bundle under "key", the callback gets onCreate with that inner
        // bundle, then onStart and onResume.
        new DispatchTask(new RtspMessageHandler(3, null, saved, 0), cb, "key", 6).run();
        assertEquals(Arrays.asList(state, "started", "resumed"), calls);
        calls.clear();
        // With 0 no callback method is called.
        new DispatchTask(new RtspMessageHandler(0, null, saved, 0), cb, "key", 6).run();
        assertTrue(calls.isEmpty());
        // With 5 and no saved bundle, onCreate receives null and onStop follows onStart and
        // onResume.
        new DispatchTask(new RtspMessageHandler(5, null, null, 0), cb, "key", 6).run();
        assertEquals(Arrays.asList(null, "started", "resumed", "stopped"), calls);
    }

    @Test
    public void conditionalUserPropertyParcel() {
        ConditionalUserProperty in = cup(new UserAttribute("c", 4, 5L, "app"));
        Parcel parcel = Parcel.obtain();
        in.writeToParcel(parcel, 0);
        // Rewinding to position 0 is required before reading, otherwise the CREATOR would start
        // after the written data.
        parcel.setDataPosition(0);
        ConditionalUserProperty out = ConditionalUserProperty.CREATOR.createFromParcel(parcel);
        // Every field survives the round trip, including nested events and their bundle values,
        // and the absent timed-out event stays null.
        assertEquals(Arrays.asList("app1", "c", "c", 4L, 5L, 1L, true, "t", "x", "b", 2L, null, 3L, "y"),
                Arrays.asList(out.appId, out.name, out.value.name, out.value.timestamp, out.value.getValue(), out.creationTimestamp, out.active,
                        out.triggerEventName, out.expiredEvent.name, out.expiredEvent.params.bundle.getString("a"), out.triggerTimestamp,
                        out.timedOutEvent, out.timeToLive, out.triggeredEvent.name));
        // Returns the parcel obtained above to the platform pool.
        parcel.recycle();
    }

    @Test
    public void logEventLater() {
        Bundle params = new Bundle();
        params.putLong("v", 3);
        new DeferredEventTask(rt.dispatcher, "auto", "_e", 42, params, true, false, false).run();
        // Changing the caller's bundle after run leaves the stored event at 3, which shows the
        // task keeps its own parameter values.
        params.putLong("v", 4);
        Event e = rt.dispatcher.events.get(0);
        assertEquals(Arrays.asList("auto", "_e", 42L, 3L), Arrays.asList(e.origin, e.name, e.timestamp, e.params.bundle.getLong("v")));
    }

    @Test
    public void initializeComponent() {
        UploadComponent c = new UploadComponent(rt);
        try {
            // Before initialize, checkInitialized throws.
            c.checkInitialized();
            fail();
        } catch (IllegalStateException expected) {
        }
        try {
            // Uploading before initialize fails with the same check, before any network work.
            c.uploadBatch("a", new UploadRequest("http://127.0.0.1/", null), new BatchMessage(new byte[0]), null);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Not all components initialized", e.getMessage());
        }
        c.initialize();
        c.checkInitialized();
        try {
            // A second initialize is rejected, so initialize must be called exactly once.
            c.initialize();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Can't initialize twice", e.getMessage());
        }
    }

    @Test
    public void uploadBatch() throws Exception {
        // Port 0 makes the server pick a free local port, read back below to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        List<String> got = new CopyOnWriteArrayList<>();
        server.createContext("/up", x -> {
            got.add(x.getRequestMethod() + " " + x.getRequestHeaders().getFirst("X-Batch") + " " + new String(x.getRequestBody().readAllBytes()));
            // A length of -1 sends the 204 reply without a body.
            x.sendResponseHeaders(204, -1);
            x.close();
        });
        server.start();
        try {
            CountDownLatch done = new CountDownLatch(1);
            Object[] result = new Object[3];
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/up";
            // The upload is asynchronous: the callback reports app id, status code and error, and
            // the latch waits up to 10 seconds for it.
            rt.uploader.uploadBatch("app1", new UploadRequest(url, Collections.singletonMap("X-Batch", "7")), new BatchMessage("batch".getBytes()),
                    (appId, code, error, reply) -> {
                        result[0] = appId;
                        result[1] = code;
                        result[2] = error;
                        done.countDown();
                    });
            assertTrue(done.await(10, TimeUnit.SECONDS));
            assertEquals(Arrays.asList("app1", 204, null), Arrays.asList(result));
            // The server saw a POST carrying the custom header value and the raw batch bytes as
            // body.
            assertEquals(Collections.singletonList("POST 7 batch"), got);
        } finally {
            server.stop(0);
        }
        // A string with no scheme and a relative path both fail URL parsing and are logged, so two
        // matching log lines are expected.
        rt.uploader.uploadBatch("app1", new UploadRequest("no scheme", null), new BatchMessage(new byte[0]), null);
        rt.uploader.uploadBatch("app1", new UploadRequest("relative/path", null), new BatchMessage(new byte[0]), null);
        assertEquals(2, ShadowLog.getLogsForTag("Measurement").stream().filter(i -> i.msg.startsWith("Failed to parse URL. Not uploading MeasurementBatch. appId: app1")).count());
        assertTrue(rt.uploader.isNetworkAvailable());
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network in the Robolectric shadow makes the availability check
        // report false.
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(rt.uploader.isNetworkAvailable());
    }

    @Test
    public void sendTriggerUris() throws Exception {
        List<Bundle> got = new ArrayList<>();
        Binder client = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Rejects any transaction not written for the ITriggerUrisCallback interface
                // token, so the proxy must write that token first.
                data.enforceInterface("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
                // Only transaction code 3 is decoded as a typed list of Bundles; other codes are
                // accepted without recording anything.
                if (code == 3) got.addAll(data.createTypedArrayList(Bundle.CREATOR));
                return true;
            }
        };
        Bundle uri = new Bundle();
        uri.putString("uri", "https://t/1");
        new TriggerUrisCallbackProxy(client).sendTriggerUris(Collections.singletonList(uri));
        assertEquals(1, got.size());
        assertEquals("https://t/1", got.get(0).getString("uri"));
    }

    @Test
    public void flagValues() {
        // With no flag values, each parser returns its default, in order false, "", 0, 0L and
        // false.
        assertEquals(Arrays.asList(false, "", 0, 0L, false), values(0, 9, 7, 10, 99));
        MeasurementFlag.values.put("measurement.da_2.e", true);
        MeasurementFlag.values.put("measurement.v7_2.K", "s");
        // The expected int is 5, the low 32 bits of this long, while 1L << 40 below stays a long
        // because it does not fit in an int.
        MeasurementFlag.values.put("measurement.v7_2.l0", 0x100000005L);
        MeasurementFlag.values.put("measurement.v7_2.G", 1L << 40);
        MeasurementFlag.values.put("measurement.v7_2.c", true);
        assertEquals(Arrays.asList(true, "s", 5, 1L << 40, true), values(0, 9, 7, 10, 99));
    }

    /**
     * Builds a SettingsParser for each code and collects getValue results in argument order.
     */
    static List<Object> values(int... types) {
        List<Object> out = new ArrayList<>();
        for (int t : types) out.add(new SettingsParser(t).getValue());
        return out;
    }

    @Test
    public void savedBundleSetting() {
        Bundle b = new Bundle();
        b.putString("s", "x");
        b.putLong("l", 2);
        b.putDouble("d", 1.5);
        b.putIntArray("ia", new int[]{1, 2});
        b.putBoolean("z", true);
        // Saving and loading through separate StateHolder instances shows the bundle goes through
        // the preferences rather than an in-memory field.
        new StateHolder(rt.settings, "dp").saveBundle(b);
        Bundle back = new StateHolder(rt.settings, "dp").loadBundle();
        // Without BUNDLE_PERSIST_ARRAYS only the string, long and double survive; the int array is
        // logged by class name and the boolean is absent too.
        assertEquals(new HashSet<>(Arrays.asList("s", "l", "d")), back.keySet());
        assertEquals(Arrays.asList("x", 2L, 1.5), Arrays.asList(back.get("s"), back.get("l"), back.get("d")));
        assertTrue(logged("Cannot serialize bundle value to SharedPreferences. Type: class [I"));
        // With the array flag on, int and long arrays are written and read back.
        MeasurementFlag.values.put(MeasurementFlag.BUNDLE_PERSIST_ARRAYS.name, true);
        b.putLongArray("la", new long[]{3});
        new StateHolder(rt.settings, "dp").saveBundle(b);
        back = new StateHolder(rt.settings, "dp").loadBundle();
        assertArrayEquals(new int[]{1, 2}, back.getIntArray("ia"));
        assertArrayEquals(new long[]{3}, back.getLongArray("la"));
        // Saving an empty bundle removes the preference key entirely.
        new StateHolder(rt.settings, "dp").saveBundle(new Bundle());
        assertFalse(rt.settings.getPreferences().contains("dp"));
    }

    @Test
    public void savedBundleBadEntries() {
        // Writes hand-made JSON: a long that does not parse, an unknown type "q", a valid double
        // and a long array.
        rt.settings.getPreferences().edit().putString("dp", "[{\"n\":\"a\",\"t\":\"l\",\"v\":\"x\"},{\"n\":\"b\",\"t\":\"q\",\"v\":\"1\"},{\"n\":\"c\",\"t\":\"d\",\"v\":\"2\"},{\"n\":\"e\",\"t\":\"la\",\"v\":\"[1]\"}]").commit();
        Bundle back = new StateHolder(rt.settings, "dp").loadBundle();
        // Only "c" loads; the bad long is dropped with an error log, the unknown type is logged,
        // and the array entry is dropped as well while BUNDLE_PERSIST_ARRAYS is unset.
        assertEquals(Collections.singleton("c"), back.keySet());
        assertTrue(logged("Error reading value from SharedPreferences. Value dropped"));
        assertTrue(logged("Unrecognized persisted bundle type. Type: q"));
        // Text that is not JSON at all yields an empty bundle and a log line instead of an
        // exception.
        rt.settings.getPreferences().edit().putString("dp2", "{bad").commit();
        assertTrue(new StateHolder(rt.settings, "dp2").loadBundle().isEmpty());
        assertTrue(logged("Error loading bundle from SharedPreferences. Values will be lost"));
    }

    @Test
    public void measurementBroadcasts() throws Exception {
        MultiplexReceiver receiver = new MultiplexReceiver(rt, 8);
        receiver.onReceive(ctx, new Intent("com.google.android.gms.measurement.TRIGGERS_AVAILABLE"));
        receiver.onReceive(ctx, new Intent("com.google.android.gms.measurement.BATCHES_AVAILABLE"));
        // Waiting on an empty worker task before checking logs; with both flags off, neither
        // broadcast logs anything.
        onWorker(() -> { });
        assertTrue(ShadowLog.getLogsForTag("Measurement").isEmpty());
        // Each broadcast action needs its own flag before it is processed and logged.
        MeasurementFlag.values.put(FlagDefinitions.TRIGGER_NOTIFICATIONS.name, true);
        MeasurementFlag.values.put(FlagDefinitions.SGTM_BATCH_NOTIFICATIONS.name, true);
        receiver.onReceive(ctx, new Intent("com.google.android.gms.measurement.TRIGGERS_AVAILABLE"));
        receiver.onReceive(ctx, new Intent("com.google.android.gms.measurement.BATCHES_AVAILABLE"));
        onWorker(() -> { });
        assertTrue(logged("Processing available triggers"));
        assertTrue(logged("[sgtm] Processing available batches"));
        // A null intent, an intent without an action and an unknown action are each logged with
        // their own message.
        receiver.onReceive(ctx, null);
        receiver.onReceive(ctx, new Intent());
        receiver.onReceive(ctx, new Intent("other"));
        assertTrue(logged("App receiver called with null intent"));
        assertTrue(logged("App receiver called with null action"));
        assertTrue(logged("App receiver called with unknown action"));
    }
}
