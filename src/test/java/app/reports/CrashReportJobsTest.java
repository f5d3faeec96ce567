package app.reports;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import android.database.DatabaseUtils;
import android.util.Log;
import app.core.SettingsParser;
import app.dispatch2.DispatchRunnable;
import app.dispatch2.RtspMessageHandler;
import app.dispatch2.TaskDispatcher;
import async.ReportCallback;
import bridge.RequestSender;
import com.sun.net.httpserver.HttpServer;
import delivery.DeliveryPriority;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import logging.LogBatch;
import metadata.MetadataState;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import persistence.MetadataFiles;
import reporting.CrashReport;
import runtime.TransportEvent;
import runtime.TransportInfo;
import scheduling.EventScheduler;
import settings.Settings;
import store.EventDatabase;
import transport.DeliveryRuntime;
import transport.PriorityDestination;
import transport.ReportTransport;
import trimming.StackTraceTrimmingStrategy;
import upload.Uploader;

@RunWith(RobolectricTestRunner.class)
public class CrashReportJobsTest {
    private final EventDatabase db = new EventDatabase(RuntimeEnvironment.getApplication(), "events.db");
    private final List<String> posted = new ArrayList<>();
    private HttpServer server;

    // The transport's uploader, pointed at a server on this machine.
    private void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            posted.add(new String(x.getRequestBody().readAllBytes()));
            x.sendResponseHeaders(200, -1);
            x.close();
        });
        server.start();
        DeliveryRuntime.initialize(new Uploader(db, "http://127.0.0.1:" + server.getAddress().getPort() + "/"));
    }

    @After
    public void tearDown() {
        if (server != null) server.stop(0);
        db.close();
    }

    private long count(String sql) {
        return DatabaseUtils.longForQuery(db.getDatabase(), sql, null);
    }

    private static ReportSender sender(double capacity, double base) {
        return new ReportSender(new ReportTransport(new PriorityDestination("cct", DeliveryPriority.DEFAULT)),
                new Settings(0, null, null, capacity, base, 60), new RequestSender());
    }

    private void store(String payload) {
        db.persist(new TransportInfo("cct", DeliveryPriority.DEFAULT), new TransportEvent(payload.getBytes()));
    }

    @Test
    public void parseSettings() throws JSONException {
        long now = System.currentTimeMillis();
        Settings s = new SettingsParser(0).parseSettings(null, new JSONObject("{\"features\":{}}"));
        assertTrue(s.expiresAtMillis >= now + 3600000 && s.expiresAtMillis < now + 3660000);
        assertEquals(10.0, s.maxCapacity, 0);
        assertEquals(1.2, s.reportsPerSecond, 0);
        assertEquals(60, s.intervalSeconds);
        assertEquals(8, s.session.errorCode);
        assertTrue(s.featureFlags.collectReports);
        assertFalse(s.featureFlags.collectAnrs);
        s = new SettingsParser(0).parseSettings(null, new JSONObject("{\"features\":{\"collect_reports\":false},"
                + "\"cache_duration\":5,\"expires_at\":42,\"on_demand_backoff_base\":3,\"session\":{\"max_custom_exception_events\":2}}"));
        assertEquals(42, s.expiresAtMillis);
        assertEquals(3.0, s.reportsPerSecond, 0);
        assertEquals(2, s.session.errorCode);
        assertFalse(s.featureFlags.collectReports);
        assertThrows(JSONException.class, () -> new SettingsParser(0).parseSettings(null, new JSONObject("{\"session\":{}}")));
    }

    @Test
    public void sendReportWithBackoff() throws Exception {
        serve();
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.DEBUG);
        ReportSender sender = sender(6000, 2);
        sender.requestSender.counter.set(5);
        sender.level = 2;
        sender.lastUpdateMillis = System.currentTimeMillis();
        CrashReport report = new CrashReport("crash".getBytes(), "r1");
        long start = System.currentTimeMillis();
        assertSame(report, sender.enqueueReport(report).task.get(5, SECONDS));
        sender.executor.shutdown();
        assertTrue(sender.executor.awaitTermination(5, SECONDS));
        // 60000 / 6000 ms x 2 ^ 2 = 40 ms, slept after the send.
        assertTrue(System.currentTimeMillis() - start >= 40);
        assertEquals(0, sender.requestSender.counter.get());
        assertEquals(List.of("crash"), posted);
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").stream().anyMatch(l -> l.msg.equals("Delay for: 0.04 s for report: r1")));
    }

    @Test
    public void backoffLevelAndSendErrors() throws Exception {
        ReportSender sender = sender(1, 2);
        sender.level = 3;
        sender.lastUpdateMillis = System.currentTimeMillis() - 150000;
        assertEquals(1, sender.computeLevel());
        assertEquals(1, sender.computeLevel());
        sender.queue.add((Runnable) () -> { });
        sender.lastUpdateMillis = System.currentTimeMillis() - 120000;
        assertEquals(3, sender.computeLevel());
        sender.level = 99;
        sender.lastUpdateMillis = System.currentTimeMillis() - 120000;
        assertEquals(100, sender.computeLevel());
        // A full queue drops the report, completing with it.
        CrashReport dropped = new CrashReport(new byte[0], "r2");
        assertSame(dropped, sender.enqueueReport(dropped).task.get(5, SECONDS));
        // A transport that fails completes the send with its error.
        DeliveryRuntime.initialize(null);
        ReportCallback failed = new ReportCallback();
        sender.sendReport(dropped, failed);
        assertTrue(assertThrows(ExecutionException.class, () -> failed.task.get(5, SECONDS)).getCause() instanceof NullPointerException);
    }

    @Test
    public void forceFlush() throws Exception {
        serve();
        store("e1");
        CountDownLatch latch = new CountDownLatch(1);
        new TaskRunnable(sender(4, 2), 0, latch).run();
        assertEquals(0, latch.getCount());
        assertEquals(List.of("e1"), posted);
        assertEquals(0, count("SELECT COUNT(*) FROM events"));
        // A failed upload is swallowed, the event kept and the latch still counted down.
        server.stop(0);
        server = null;
        store("e2");
        latch = new CountDownLatch(1);
        new TaskRunnable(sender(4, 2), 0, latch).run();
        assertEquals(0, latch.getCount());
        assertEquals(1, count("SELECT COUNT(*) FROM events"));
    }

    @Test
    public void scheduleEvent() {
        Exception[] got = {new Exception(), null};
        EventScheduler scheduler = new EventScheduler(Runnable::run,
                Map.of("cct", e -> new TransportEvent(("d-" + new String(e.payload)).getBytes())), db);
        scheduler.schedule(new TransportInfo("cct", DeliveryPriority.DEFAULT), new TransportEvent("e".getBytes()), e -> got[0] = e);
        scheduler.schedule(new TransportInfo("nope", DeliveryPriority.DEFAULT), new TransportEvent("e".getBytes()), e -> got[1] = e);
        assertNull(got[0]);
        assertTrue(got[1] instanceof IllegalArgumentException);
        assertEquals("Transport backend 'nope' is not registered", got[1].getMessage());
        assertEquals("d-e", DatabaseUtils.stringForQuery(db.getDatabase(), "SELECT CAST(payload AS TEXT) FROM events", null));
    }

    @Test
    public void deleteEventsAndCountDropped() {
        Uploader uploader = new Uploader(db, "http://127.0.0.1:1/");
        store("a");
        store("b");
        store("c");
        new TaskDispatcher(uploader, 24, List.of()).runBatch();
        assertEquals(3, count("SELECT COUNT(*) FROM events"));
        new TaskDispatcher(uploader, 24, List.of(1L, 3L)).runBatch();
        assertEquals(2, count("SELECT group_concat(_id) FROM events"));
        new TaskDispatcher(uploader, 25, Map.of("scanner", 3)).runBatch();
        new TaskDispatcher(uploader, 25, Map.of("scanner", 2, "camera", 1)).runBatch();
        assertEquals(5, count("SELECT events_dropped_count FROM log_event_dropped WHERE log_source = 'scanner'"));
        assertEquals(1, count("SELECT events_dropped_count FROM log_event_dropped WHERE log_source = 'camera'"));
    }

    @Test
    public void writeReportMetadata() throws Exception {
        File root = Files.createTempDirectory("meta").toFile();
        MetadataState state = new MetadataState(new MetadataFiles(new MetadataFiles.FileStore(root)));
        state.userId.set("u1", false);
        new DispatchRunnable(state, "s1", Map.of("k", "v"), List.of(Map.of("rolloutId", "r")), 11).run();
        File s1 = new File(root, "sessions/s1");
        assertEquals("{\"userId\":\"u1\"}", Files.readString(new File(s1, "user-data").toPath()));
        assertEquals("{\"k\":\"v\"}", Files.readString(new File(s1, "keys").toPath()));
        assertEquals("{\"rolloutsState\":[{\"rolloutId\":\"r\"}]}", Files.readString(new File(s1, "rollouts-state").toPath()));
        // No user id and no keys write nothing; a rollouts write that fails deletes the file.
        File blocked = new File(root, "sessions/s2/rollouts-state");
        blocked.mkdirs();
        new DispatchRunnable(new MetadataState(state.metadataStore), "s2", Map.of(), List.of("x"), 11).run();
        assertFalse(blocked.exists());
        assertArrayEquals(new String[0], new File(root, "sessions/s2").list());
    }

    @Test
    public void encodeLogBatch() {
        LogBatch batch = new LogBatch("scan", 5);
        assertEquals("{\"logEvent\":{\"eventName\":\"scan\",\"timestampMs\":5,\"config\":{\"isJsonLogging\":true,\"enabled\":false}}}",
                new String(new RtspMessageHandler(batch, 0).toUtf8Bytes(0)));
        assertArrayEquals(new byte[] {10, 14, 10, 4, 's', 'c', 'a', 'n', 16, 5, 26, 4, 8, 0, 16, 0},
                new RtspMessageHandler(batch, 1).toUtf8Bytes(1));
    }

    @Test
    public void trimStackTrace() {
        StackTraceElement[] trace = new StackTraceElement[2000];
        for (int i = 0; i < trace.length; i++) trace[i] = new StackTraceElement("C", "m" + i, "C.java", i);
        StackTraceElement[] fits = Arrays.copyOf(trace, 1024);
        RtspMessageHandler none = new RtspMessageHandler(new StackTraceTrimmingStrategy[0]);
        assertSame(fits, none.getTrimmedStackTrace(fits));
        // Middle-out keeps the first and last 512 frames.
        StackTraceElement[] out = none.getTrimmedStackTrace(trace);
        assertEquals(1024, out.length);
        assertEquals("m511", out[511].getMethodName());
        assertEquals("m1488", out[512].getMethodName());
        // Strategies get the untrimmed trace until one is short enough; a long result goes middle-out.
        List<Integer> seen = new ArrayList<>();
        StackTraceTrimmingStrategy to1500 = t -> { seen.add(t.length); return Arrays.copyOf(t, 1500); };
        StackTraceTrimmingStrategy to10 = t -> { seen.add(t.length); return Arrays.copyOf(t, 10); };
        assertEquals(10, new RtspMessageHandler(new StackTraceTrimmingStrategy[] {to1500, to10, to1500}).getTrimmedStackTrace(trace).length);
        assertEquals(List.of(2000, 2000), seen);
        out = new RtspMessageHandler(new StackTraceTrimmingStrategy[] {to1500}).getTrimmedStackTrace(trace);
        assertEquals("m1499", out[1023].getMethodName());
    }
}
