/*
 * Robolectric tests for messaging helpers: acknowledgements sent through MessengerClient, the
 * topic-operation queue kept in SharedPreferences, permission checks, a sync set off by
 * connectivity, token fetching, the proxy-retention flag and service bindings tracked by
 * ConnectionTracker. MessengerClient, TopicsStore and ConnectionTracker are reached through shared
 * instances, so tests either reset the static reference, build a fresh object, or measure changes
 * against the state they find. The queue tests load TopicOperationQueue with an inline executor,
 * and the stored string can be checked as soon as a call returns.
 */
package app.util;

import static org.junit.Assert.*;
import static app.Calls.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.util.Log;
import app.broadcast.MultiplexReceiver;
import app.dispatch.DispatchTask;
import app.dispatch2.ProxyRetentionHandler;
import app.dispatch2.TopicOperationQueue;
import app.reports.TaskRunnable;
import app.service.bind.ConnectionTracker;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.iid.SyncTask;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.cloudmessaging.MessageRequest;
import com.google.android.gms.cloudmessaging.MessengerClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import com.google.android.gms.tasks.TaskCompletionSource;

@RunWith(RobolectricTestRunner.class)
public class MessagingJobsTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void acknowledgeMessage() {
        // The client is shared, so the count of requests already sent is recorded and the new ones
        // are read after it.
        MessengerClient client = MessengerClient.getInstance(app);
        int sent = client.sent.size();
        // Each of the three tasks counts the latch down, including the one whose intent has no
        // message id.
        CountDownLatch latch = new CountDownLatch(3);
        new DispatchTask(latch, app, new CloudMessage(new Intent().putExtra("google.message_id", "m1").putExtra("google.product_id", 7)), 5).run();
        new DispatchTask(latch, app, new CloudMessage(new Intent().putExtra("google.message_id", "m2")), 5).run();
        new DispatchTask(latch, app, new CloudMessage(new Intent()), 5).run();
        assertEquals(0, latch.getCount());
        // Only the two intents carrying a message id produce a request.
        assertEquals(sent + 2, client.sent.size());
        MessageRequest a = client.sent.get(sent), b = client.sent.get(sent + 1);
        assertEquals(2, a.what);
        // Requests get consecutive ids.
        assertEquals(a.id + 1, b.id);
        assertEquals("m1", a.data.getString("google.message_id"));
        assertEquals(7, a.data.getInt("google.product_id"));
        assertTrue(a.data.getBoolean("supports_message_handled"));
        // The product id is copied only when the intent carries one.
        assertFalse(b.data.containsKey("google.product_id"));
    }

    @Test
    public void buildTopicsSubscriber() {
        // Seeds the stored queue with one subscribe entry for "news".
        app.getSharedPreferences("com.google.android.gms.appid", 0).edit().putString("topic_operation_queue", "S!news,").commit();
        // Clears the cached store so the next call loads it from preferences.
        TopicsStore.instanceRef = null;
        ScheduledThreadPoolExecutor ex = new ScheduledThreadPoolExecutor(1);
        FirebaseMessaging fm = new FirebaseMessaging();
        TopicsSubscriber a = (TopicsSubscriber) new RegistrationCallable(app, null, null, fm, ex).call();
        TopicsSubscriber b = (TopicsSubscriber) new RegistrationCallable(app, null, null, fm, ex).call();
        ex.shutdown();
        // Both callables end up with the same store, shared through the static reference.
        assertSame(a.store, b.store);
        assertSame(fm, a.messaging);
        assertEquals("news", a.store.getNextTopicOperation().topic);
    }

    @Test
    public void queueTopicOperations() {
        SharedPreferences p = app.getSharedPreferences("topics", 0);
        // Entries are "operation!topic", each ending in a comma.
        p.edit().putString("topic_operation_queue", "S!a,U!b,").commit();
        TopicOperationQueue q = TopicOperationQueue.load(p, Runnable::run);
        TopicsStore s = new TopicsStore(p, null);
        s.store = q;
        TopicOperation op = s.getNextTopicOperation();
        assertEquals("S", op.operation);
        assertEquals("a", op.topic);
        // Removing an entry rewrites the stored string without it.
        assertTrue(q.removeItem("S!a"));
        assertEquals("U!b,", p.getString("topic_operation_queue", null));
        assertEquals("U", s.getNextTopicOperation().operation);
        // Removing an entry that is not queued returns false.
        assertFalse(q.removeItem("X!c"));
    }

    @Test
    public void malformedOrPausedQueue() {
        SharedPreferences p = app.getSharedPreferences("topics2", 0);
        TopicsStore s = new TopicsStore(p, null);
        // An empty value, a missing final comma, an extra "!" part and an entry with no topic all
        // yield no operation.
        for (String stored : new String[] {"", "S!a", "S!a!b,", "S,"}) {
            p.edit().putString("topic_operation_queue", stored).commit();
            s.store = TopicOperationQueue.load(p, Runnable::run);
            assertNull(stored, s.getNextTopicOperation());
        }
        // While paused, removal still reports success but the stored string stays "S,".
        s.store.paused = true;
        assertTrue(s.store.removeItem("S"));
        assertEquals("S,", p.getString("topic_operation_queue", null));
    }

    @Test
    public void checkMessagingPermissions() {
        ShadowLog.setLoggable("FirebaseMessaging", Log.DEBUG);
        shadowOf(app).grantPermissions("android.permission.WAKE_LOCK");
        shadowOf(app).denyPermissions("android.permission.ACCESS_NETWORK_STATE");
        StateHolder h = new StateHolder(0);
        assertTrue(h.hasWakeLockPermission(app));
        // With network-state permission denied, the check returns false.
        assertFalse(h.hasNetworkStatePermission(app));
        shadowOf(app).grantPermissions("android.permission.ACCESS_NETWORK_STATE");
        // The check still returns false after the grant; across both checks two messages are
        // logged, the first naming ACCESS_NETWORK_STATE.
        assertFalse(h.hasNetworkStatePermission(app));
        assertEquals(2, ShadowLog.getLogsForTag("FirebaseMessaging").size());
        assertTrue(ShadowLog.getLogsForTag("FirebaseMessaging").get(0).msg.contains("ACCESS_NETWORK_STATE"));
    }

    @Test
    public void syncOnConnectivity() throws Exception {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // The default shadow network is connected; it is saved here so it can be restored below.
        NetworkInfo connected = cm.getActiveNetworkInfo();
        assertTrue(connected.isConnected());
        // No active network, so the first broadcast finds the device offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        CountDownLatch synced = new CountDownLatch(1);
        new MultiplexReceiver(new SyncTask(new FirebaseInstanceId(), app, synced::countDown), 10).registerConnectivityReceiver();
        Intent change = new Intent("android.net.conn.CONNECTIVITY_CHANGE");
        app.sendBroadcast(change);
        idle();
        // While offline the receiver stays registered and the sync has not run.
        assertTrue(shadowOf(app).hasReceiverForIntent(change));
        shadowOf(cm).setActiveNetworkInfo(connected);
        app.sendBroadcast(change);
        idle();
        // Once a connected network is back, the sync runs and the receiver unregisters itself.
        assertTrue(synced.await(5, TimeUnit.SECONDS));
        assertFalse(shadowOf(app).hasReceiverForIntent(change));
    }

    @Test
    public void fetchMessagingToken() throws Exception {
        FirebaseMessaging fm = new FirebaseMessaging();
        fm.token = "tok";
        TaskCompletionSource ok = new TaskCompletionSource(), failed = new TaskCompletionSource();
        // Code 2 completes the source with the current token.
        new TaskRunnable(fm, 2, ok).run();
        assertEquals("tok", ok.task.get());
        fm.token = null;
        // With no token, the source fails with an IOException instead.
        new TaskRunnable(fm, 2, failed).run();
        try {
            failed.task.get();
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof IOException);
        }
    }

    @Test
    public void saveProxyRetention() {
        SharedPreferences p = app.getSharedPreferences("com.google.firebase.messaging", 0);
        new ProxyRetentionHandler(app, true).onSuccess(null);
        // Each getBoolean default is the opposite of the expected value, so a passing assertion
        // shows the flag was written.
        assertTrue(p.getBoolean("proxy_retention", false));
        new ProxyRetentionHandler(app, false).onSuccess(null);
        assertFalse(p.getBoolean("proxy_retention", true));
    }

    /**
     * Empty callbacks; the tests only need a connection object to use as the binding key.
     */
    private final ServiceConnection conn = new ServiceConnection() {
        public void onServiceConnected(ComponentName n, IBinder b) {}
        public void onServiceDisconnected(ComponentName n) {}
    };

    @Test
    public void trackServiceBindings() {
        ConnectionTracker t = ConnectionTracker.getInstance();
        Intent intent = new Intent().setComponent(new ComponentName(app.getPackageName(), "Svc"));
        // A successful bind is recorded under its connection, and unbinding removes that entry.
        assertTrue(t.bindService(app, intent, conn, 1));
        assertTrue(t.bindings.containsKey(conn));
        t.unbindService(app, conn);
        assertFalse(t.bindings.containsKey(conn));
        // The shadow application records that the connection was really unbound.
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(conn));
    }

    @Test
    public void refusedOrFailedBindings() {
        // A fresh tracker keeps these bindings apart from the shared instance.
        ConnectionTracker t = new ConnectionTracker();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.stopped";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.stopped";
        // An installed package flagged as stopped makes bindService refuse and return false.
        info.applicationInfo.flags = ApplicationInfo.FLAG_STOPPED;
        shadowOf(app.getPackageManager()).installPackage(info);
        assertFalse(t.bindService(app, new Intent().setComponent(new ComponentName("com.stopped", "S")), conn, 1));
        ComponentName unbindable = new ComponentName(app.getPackageName(), "Dead");
        shadowOf(app).declareComponentUnbindable(unbindable);
        // A component declared unbindable also gives false.
        assertFalse(t.bindService(app, new Intent().setComponent(unbindable), conn, 1));
        // Neither failed bind leaves an entry behind.
        assertTrue(t.bindings.isEmpty());
        assertTrue(t.bindService(app, new Intent().setComponent(new ComponentName(app.getPackageName(), "Svc")), conn, 1));
        // When unbinding throws IllegalArgumentException, unbindService does not pass it on and
        // still drops the entry.
        shadowOf(app).setUnbindServiceShouldThrowIllegalArgument(true);
        t.unbindService(app, conn);
        assertTrue(t.bindings.isEmpty());
    }
}
