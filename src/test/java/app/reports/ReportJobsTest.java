/*
 * Robolectric tests for crash-report settings, the on-demand report sender and its backoff level,
 * the event transport's store, scheduler and uploader, metadata written to disk, and log-batch and
 * stack-trace encoding. Tests that need a real upload call uploader(), which starts an HTTP server
 * on a free local port and records each request body in posted. It then initializes
 * TransportRuntime with an inline scheduler over the same SQLiteEventStore, and stopServer shuts
 * the server down after each test. JUnit builds a new instance for each test, so store and posted
 * are per test, while TransportRuntime is static and is re-initialized by each test that relies on
 * it.
 */
package app.reports;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.util.Log;

import app.core.SettingsParser;
import app.dispatch.DispatchTask;
import app.dispatch2.DispatchRunnable;
import app.dispatch2.RtspMessageHandler;
import app.dispatch2.TaskDispatcher;

import com.google.android.gms.internal.mlkit_vision_barcode.LogBatch;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.OnDemandCounter;
import com.sun.net.httpserver.HttpServer;
import com.google.android.datatransport.Priority;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import metadata.MetadataState;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import com.google.firebase.crashlytics.internal.metadata.MetaDataStore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.TransportImpl;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {
    /**
     * Opens the "events.db" store; every helper and assertion in a test shares this one instance.
     */
    private final SQLiteEventStore store = new SQLiteEventStore(RuntimeEnvironment.getApplication(), "events.db");
    /**
     * Request bodies the local server received, in arrival order.
     */
    private final List<String> posted = new ArrayList<>();
    private HttpServer server;

    /** The transport's uploader, pointed at a server on this machine. */
    private Uploader uploader() throws Exception {
        // Port 0 lets the system pick a free port, which the uploader URL reads back below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The "/" context catches every path, including "/log"; each request is answered 200 with
        // no body (-1).
        server.createContext("/", exchange -> {
            posted.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        Uploader uploader = new Uploader(store, "http://127.0.0.1:" + server.getAddress().getPort() + "/log");
        // The "cct" backend passes events through unchanged, and the scheduler runs inline on the
        // same store the uploader reads.
        TransportRuntime.initialize(new DefaultScheduler(Runnable::run, Map.of("cct", event -> event), store), uploader);
        return uploader;
    }

    @After
    public void stopServer() {
        // A test that never started a server, or that stopped it and nulled the field, skips the
        // stop.
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Rows still stored in the "events" table, for telling uploaded events from kept ones.
     */
    private long events() {
        return DatabaseUtils.queryNumEntries(store.getDatabase(), "events");
    }

    @Test
    public void parseSettingsJson() throws JSONException {
        long before = System.currentTimeMillis();
        // With an empty features object, expiry lands at least an hour (3600000 ms) ahead, and the
        // on-demand defaults are 10 per minute, base 1.2 and a 60-second step.
        Settings settings = new SettingsParser(0).parseSettings(null, new JSONObject("{\"features\": {}}"));
        assertTrue(settings.expiresAtMillis >= before + 3600000);
        assertEquals(10.0, settings.onDemandUploadRatePerMinute, 0);
        assertEquals(1.2, settings.onDemandBackoffBase, 0);
        assertEquals(60, settings.onDemandBackoffStepDurationSeconds);
        assertEquals(8, settings.sessionData.errorCode);
        assertTrue(settings.featureFlagData.collectReports);
        // An explicit expires_at is used as given (42), and max_custom_exception_events sets
        // sessionData.errorCode to 3.
        settings = new SettingsParser(0).parseSettings(null,
                new JSONObject("{\"features\": {\"collect_anrs\": true}, \"expires_at\": 42, \"session\": {\"max_custom_exception_events\": 3}}"));
        assertEquals(42, settings.expiresAtMillis);
        assertEquals(3, settings.sessionData.errorCode);
        assertTrue(settings.featureFlagData.collectAnrs);
        // A settings object without "features" is rejected with a JSONException.
        assertThrows(JSONException.class, () -> new SettingsParser(0).parseSettings(null, new JSONObject("{}")));
    }

    private static ReportSender sender(double capacity, double base) {
        return sender("cct", capacity, base);
    }

    /**
     * Each sender gets a fresh OnDemandCounter and settings whose last argument is 60, with the
     * given capacity and base.
     */
    private static ReportSender sender(String backend, double capacity, double base) {
        return new ReportSender(new TransportImpl(new TransportContext(backend, Priority.DEFAULT)),
                new Settings(0, null, null, capacity, base, 60), new OnDemandCounter());
    }

    @Test
    public void sendCrashReportWithBackoff() throws Exception {
        uploader();
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.DEBUG);
        ReportSender sender = sender(6000, 2);
        // Five dropped exceptions are preset so the test can show that a successful send resets
        // the count to zero.
        sender.requestSender.droppedOnDemandExceptions.set(5);
        sender.level = 2;
        // Setting lastUpdateMillis to now means no time has passed for the level to decay from 2
        // before the delay is worked out.
        sender.lastUpdateMillis = System.currentTimeMillis();
        CrashlyticsReportWithSessionId report = new CrashlyticsReportWithSessionId("payload".getBytes(StandardCharsets.UTF_8), "r1");
        long start = System.currentTimeMillis();
        // The enqueued task completes with the same report object it was given.
        assertSame(report, sender.enqueueReport(report).task.get());
        // Waiting for the executor to finish makes sure the send has completed before posted and
        // the store are checked.
        sender.executor.shutdown();
        sender.executor.awaitTermination(5, java.util.concurrent.TimeUnit.SECONDS);
        // 60000 / 6000 ms x 2 ^ 2 = 40 ms; a new sender flushes at once, so the server has it.
        assertTrue(System.currentTimeMillis() - start >= 40);
        assertEquals(0, sender.requestSender.droppedOnDemandExceptions.get());
        assertEquals(List.of("payload"), posted);
        // The uploaded event no longer remains in the store.
        assertEquals(0, events());
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").stream().anyMatch(l -> l.msg.equals("Delay for: 0.04 s for report: r1")));
        // A backend that is not registered fails the report with the transport's error.
        ExecutionException error = assertThrows(ExecutionException.class, () -> sender("other", 6000, 2).enqueueReport(report).task.get());
        assertEquals("Transport backend 'other' is not registered", error.getCause().getMessage());
        assertTrue(error.getCause() instanceof IllegalArgumentException);
    }

    @Test
    public void backoffLevelAndSendErrors() throws Exception {
        // Capacity 1 means the single runnable added below fills the queue.
        ReportSender sender = sender(1, 2);
        sender.level = 3;
        sender.lastUpdateMillis = System.currentTimeMillis() - 150000;
        // With an empty queue, 150 s since the last update brings level 3 down to 1.
        assertEquals(1, sender.computeLevel());
        sender.queue.add((Runnable) () -> { });
        sender.lastUpdateMillis = System.currentTimeMillis() - 120000;
        // With the queue full, 120 s since the last update raises the level to 3.
        assertEquals(3, sender.computeLevel());
        sender.level = 99;
        sender.lastUpdateMillis = System.currentTimeMillis() - 120000;
        // Starting from 99 under the same conditions, the level reads 100.
        assertEquals(100, sender.computeLevel());
        // A full queue drops the report, completing with it.
        CrashlyticsReportWithSessionId dropped = new CrashlyticsReportWithSessionId(new byte[0], "r2");
        assertSame(dropped, sender.enqueueReport(dropped).task.get());
        // With no transport runtime the send fails with the transport's error.
        TransportRuntime.initialize(null, null);
        TaskCompletionSource failed = new TaskCompletionSource();
        sender.sendReport(dropped, failed);
        assertTrue(assertThrows(ExecutionException.class, () -> failed.task.get()).getCause() instanceof NullPointerException);
    }

    @Test
    public void forceFlush() throws Exception {
        uploader();
        // One event is stored before the flush so that it has something to upload.
        store.persist(new TransportContext("cct", Priority.DEFAULT), new EventInternal("e1".getBytes(StandardCharsets.UTF_8)));
        CountDownLatch latch = new CountDownLatch(1);
        // Code 0 with a sender and a latch forces an upload of stored events, then opens the
        // latch.
        new TaskRunnable(sender(4, 2), 0, latch).run();
        assertEquals(0, latch.getCount());
        assertEquals(List.of("e1"), posted);
        assertEquals(0, events());
        // An upload that fails is swallowed and the latch still opens.
        server.stop(0);
        // Nulled so stopServer does not stop the server a second time.
        server = null;
        store.persist(new TransportContext("cct", Priority.DEFAULT), new EventInternal(new byte[] {1}));
        CountDownLatch second = new CountDownLatch(1);
        new TaskRunnable(sender(4, 2), 0, second).run();
        assertEquals(0, second.getCount());
        // The event that failed to upload stays in the store.
        assertEquals(1, events());
    }

    @Test
    public void scheduleEvent() {
        Exception[] results = new Exception[2];
        // The "cct" backend's decorator rewrites each payload, so a stored row shows that the
        // decorator ran.
        DefaultScheduler scheduler = new DefaultScheduler(Runnable::run, Map.of("cct", event -> new EventInternal(("decorated " + new String(event.payload)).getBytes())), store);
        // On success the callback receives null.
        scheduler.schedule(new TransportContext("cct", Priority.DEFAULT), new EventInternal("e".getBytes()), error -> results[0] = error);
        // An unregistered backend reports its error through the callback instead of throwing.
        scheduler.schedule(new TransportContext("other", Priority.DEFAULT), new EventInternal("e".getBytes()), error -> results[1] = error);
        assertEquals(null, results[0]);
        assertEquals("Transport backend 'other' is not registered", results[1].getMessage());
        assertTrue(results[1] instanceof IllegalArgumentException);
        // Only the "cct" event was stored, in its decorated form.
        assertEquals("decorated e", DatabaseUtils.stringForQuery(store.getDatabase(), "SELECT CAST(payload AS TEXT) FROM events", null));
    }

    @Test
    public void deleteEventsAndCountDropped() throws Exception {
        // Port 1 is never contacted here; the dispatcher tasks below work only on the store.
        Uploader uploader = new Uploader(store, "http://127.0.0.1:1/");
        for (int i = 0; i < 3; i++) {
            store.persist(new TransportContext("cct", Priority.DEFAULT), new EventInternal(new byte[] {(byte) i}));
        }
        // Code 24 with an empty id list deletes nothing.
        new TaskDispatcher(uploader, 24, List.of()).execute();
        assertEquals(3, events());
        // Deleting ids 1 and 3 out of the three rows leaves only _id 2.
        new TaskDispatcher(uploader, 24, List.of(1L, 3L)).execute();
        assertEquals(2L, DatabaseUtils.longForQuery(store.getDatabase(), "SELECT _id FROM events", null));
        // Code 25 adds drop counts per log source, so "scanner" totals 3 + 2 = 5 while "camera" is
        // counted separately.
        new TaskDispatcher(uploader, 25, Map.of("scanner", 3)).execute();
        new TaskDispatcher(uploader, 25, Map.of("scanner", 2, "camera", 1)).execute();
        assertEquals(5L, DatabaseUtils.longForQuery(store.getDatabase(),
                "SELECT events_dropped_count FROM log_event_dropped WHERE log_source = ?", new String[] {"scanner"}));
    }

    @Test
    public void writeReportMetadata() throws Exception {
        File root = Files.createTempDirectory("metadata").toFile();
        MetadataState state = new MetadataState(new MetaDataStore(new MetaDataStore.FileStore(root)));
        // The user id is set in memory; the runnable below is what writes it to the session
        // directory.
        state.userId.set("user-1", false);
        // Writes the user data, the custom keys and the rollouts state as three JSON files under
        // sessions/s1.
        new DispatchRunnable(state, "s1", Map.of("key", "value"), List.of(Map.of("rolloutId", "r")), 11).run();
        File session = new File(root, "sessions/s1");
        assertEquals("{\"userId\":\"user-1\"}", Files.readString(new File(session, "user-data").toPath()));
        assertEquals("{\"key\":\"value\"}", Files.readString(new File(session, "keys").toPath()));
        assertEquals("{\"rolloutsState\":[{\"rolloutId\":\"r\"}]}", Files.readString(new File(session, "rollouts-state").toPath()));
        // A write that fails deletes the file; empty keys and rollouts write nothing.
        File blocked = new File(root, "sessions/s2/rollouts-state");
        // A directory created where the rollouts file should go makes that write fail.
        blocked.mkdirs();
        // Empty keys and a list holding "x" exercise the nothing-to-write and failing-write cases.
        new DispatchRunnable(new MetadataState(state.metadataStore), "s2", Map.of(), List.of("x"), 11).run();
        assertFalse(blocked.exists());
        assertFalse(new File(root, "sessions/s2/keys").exists());
    }

    @Test
    public void encodeLogBatch() {
        LogBatch batch = new LogBatch("scan", 5);
        // Mode 0 encodes the batch as JSON; the config flags come out as true and false.
        String json = new String(new RtspMessageHandler(batch, 0).toUtf8Bytes(0), StandardCharsets.UTF_8);
        assertEquals("{\"logEvent\":{\"eventName\":\"scan\",\"timestampMs\":5,\"config\":{\"isJsonLogging\":true,\"enabled\":false}}}", json);
        // Mode 1 encodes the same batch as protobuf bytes.
        byte[] proto = new RtspMessageHandler(batch, 1).toUtf8Bytes(1);
        // logEvent (1) { eventName (1) "scan", timestampMs (2) 5, config (3) { isJsonLogging (1) false, enabled (2) false } }
        assertArrayEquals(new byte[] {10, 14, 10, 4, 's', 'c', 'a', 'n', 16, 5, 26, 4, 8, 0, 16, 0}, proto);
    }

    @Test
    public void trimStackTrace() {
        // 2000 frames, with each method named after its index so positions can be checked after
        // trimming.
        StackTraceElement[] trace = new StackTraceElement[2000];
        for (int i = 0; i < trace.length; i++) {
            trace[i] = new StackTraceElement("C", "m" + i, "C.java", i);
        }
        StackTraceElement[] short1024 = java.util.Arrays.copyOf(trace, 1024);
        RtspMessageHandler none = new RtspMessageHandler(new StackTraceTrimmingStrategy[0]);
        // A 1024-frame trace is already within the limit and comes back as the same array.
        assertSame(short1024, none.getTrimmedStackTrace(short1024));
        // No strategy gets it short enough: middle-out keeps the first and last 512 frames.
        StackTraceElement[] middleOut = none.getTrimmedStackTrace(trace);
        assertEquals(1024, middleOut.length);
        assertEquals("m511", middleOut[511].getMethodName());
        // The last 512 frames start at 2000 - 512 = 1488, so position 512 holds m1488.
        assertEquals("m1488", middleOut[512].getMethodName());
        // Each strategy is handed the untrimmed trace until one is short enough.
        List<Integer> seen = new ArrayList<>();
        StackTraceTrimmingStrategy toHalf = t -> { seen.add(t.length); return java.util.Arrays.copyOf(t, 1500); };
        StackTraceTrimmingStrategy toTen = t -> { seen.add(t.length); return java.util.Arrays.copyOf(t, 10); };
        // toHalf returns 1500 frames, still too many, so toTen gets the original 2000 and its 10
        // frames end the search; the third strategy never runs.
        assertEquals(10, new RtspMessageHandler(new StackTraceTrimmingStrategy[] {toHalf, toTen, toHalf}).getTrimmedStackTrace(trace).length);
        assertEquals(List.of(2000, 2000), seen);
    }
}
