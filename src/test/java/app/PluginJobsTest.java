/*
 * Robolectric tests that drive plugin channel handlers, web view client callbacks, Firebase app
 * setup and reply helpers, then check the messages and replies they produce. Outgoing channel
 * traffic is captured by the fake BinaryMessenger in its toDart list, which sent() flattens into
 * strings, and replies or events are captured by Rec. Several jobs post their work to the main
 * looper, so a test must call idle() before asserting on what was delivered. registryCall writes
 * to the static PluginState.instances map and clears it in finally, so other tests see it empty
 * afterwards.
 */
package app;

import static org.junit.Assert.*;
import static app.Calls.idle;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import activityresult.MultiWrapper;
import androidx.webkit.WebMessageListener;
import app.broadcast.DispatchHolder;
import app.broadcast.SlotList;
import app.dispatch.DispatchTask;
import app.dispatch2.DispatchRunnable;
import app.reports.TaskRunnable;
import app.util.StateHolder;
import com.google.firebase.AppInstance;
import com.cloudwebrtc.webrtc.utils.AnyThreadResult;
import com.cloudwebrtc.webrtc.utils.AnyThreadSink;
import errors.ErrorInfo;
import firebasecore.CorePlugin;
import imagesize.ImageSizeReader;
import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;
import io.flutter.plugins.urllauncher.WebViewActivity;
import io.flutter.view.AccessibilityBridge;
import navigation.NavigationBridge;
import plugin.ChannelHolder;
import registry.PluginState;
import slots.Slot;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import webview.*;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.InvocationHandler;
import java.util.*;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PluginJobsTest {
    /** Records each reply or event as "success VALUE" / "error CODE MESSAGE DETAILS". */
    static class Rec implements MethodChannel.Result, io.flutter.plugin.common.EventChannel.EventSink {
        /**
         * Entries are appended in call order, so assertions compare whole lists and prove the
         * order of success and error calls as well as their content.
         */
        final List<String> got = new ArrayList<>();

        public void success(Object r) { got.add("success " + r); }

        public void error(String c, String m, Object d) { got.add("error " + c + " " + m + " " + d); }

        public void notImplemented() { got.add("notImplemented"); }
    }

    /**
     * One fake per test instance; each captured message is an Object[] whose first three slots
     * sent() joins with spaces.
     */
    private final BinaryMessenger messenger = new BinaryMessenger();

    /**
     * For pigeon channels the method is part of the channel name, so the middle slot prints as
     * null, as in the web view client assertions.
     */
    private List<String> sent() {
        List<String> out = new ArrayList<>();
        for (Object[] m : messenger.toDart) out.add(m[0] + " " + m[1] + " " + m[2]);
        return out;
    }

    @Test
    public void setBackButtonType() {
        Calls calls = new Calls();
        WebViewPlugin plugin = (WebViewPlugin) calls.activity.engine.messenger.handlers.get("webview_plugin");
        // send returns the reply value on success (null here), the string notImplemented for an
        // unknown method, and an "error CODE MESSAGE" string when the handler fails.
        assertNull(calls.send("webview_plugin", "setBackButtonType", Map.of("type", "CLOSE")));
        assertEquals(BackButtonType.CLOSE, plugin.backButtonType);
        assertEquals("notImplemented", calls.send("webview_plugin", "reload", null));
        // A handler that throws answers with an error, as the engine does.
        assertEquals("error error No enum constant webview.BackButtonType.SIDEWAYS", calls.send("webview_plugin", "setBackButtonType", Map.of("type", "SIDEWAYS")));
    }

    @Test
    public void reportWebViewClientEvents() throws Exception {
        // The proxy forwards each WebViewClient callback through the pigeon API registered on this
        // test's messenger.
        WebViewClientProxy proxy = new WebViewClientProxy(new WebViewClientApi(new Registrar(messenger, null)));
        WebView view = new WebView(Robolectric.setupActivity(android.app.Activity.class));
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://a.test/"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
        WebResourceResponse response = new WebResourceResponse("text/html", "utf-8", 404, "Not Found", Map.of(), null);
        WebResourceError error = new WebResourceError() {
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "host lookup"; }
        };
        // Two distinct messages let the assertion check they are forwarded in the order
        // dontResend, resend.
        Message dontResend = Message.obtain(), resend = Message.obtain();
        SslError ssl = new SslError(SslError.SSL_EXPIRED, (android.net.http.SslCertificate) null, "https://a.test/");
        proxy.onReceivedHttpError(view, request, response);
        proxy.onFormResubmission(view, dontResend, resend);
        proxy.onReceivedSslError(view, null, ssl);
        proxy.onReceivedError(view, request, error);
        // The callbacks only queue their sends; nothing reaches the messenger until the main
        // looper runs.
        assertTrue(messenger.toDart.isEmpty());
        idle();
        String p = "dev.flutter.pigeon.webview_flutter_android.WebViewClient.";
        // Each event goes to its own pigeon channel with the proxy and view first and the
        // callback's arguments after; onReceivedError is reported on the onReceivedRequestError
        // channel. The SSL handler is null, which is why that row uses Arrays.asList, since
        // List.of rejects null elements.
        assertEquals(List.of(p + "onReceivedHttpError null " + List.of(proxy, view, request, response),
                p + "onFormResubmission null " + List.of(proxy, view, dontResend, resend),
                p + "onReceivedSslError null " + Arrays.asList(proxy, view, null, ssl),
                p + "onReceivedRequestError null " + List.of(proxy, view, request, error)), sent());
        // A request error without its error is refused before anything is sent.
        assertThrows(NullPointerException.class, () -> new DispatchRunnable(proxy, view, request, null, 22).run());
        // The count is still 4, so the failed dispatch sent nothing.
        assertEquals(4, messenger.toDart.size());
    }

    @Test
    public void eventReplies() {
        List<Object> got = new ArrayList<>();
        // Records each value the reply delivers, reducing a Throwable to its message so errors
        // compare as strings.
        ReplyCallback callback = new ReplyCallback(2) {
            public kotlin.Unit invoke(Object r) { got.add(r instanceof Throwable ? ((Throwable) r).getMessage() : r); return super.invoke(r); }
        };
        ChannelReply reply = new ChannelReply("ch", 15, callback);
        // A null reply means the Dart side never answered, so the callback gets a channel-error
        // whose message names the channel.
        reply.reply(null);
        // A list reply of code, message and details becomes an error whose message is "code:
        // message"; the details are left out of the text.
        reply.reply(List.of("bad-arg", "no view", "d"));
        // An empty list counts as success and the callback receives Unit.
        reply.reply(List.of());
        assertEquals(List.of("channel-error: Unable to establish connection on channel: ch", "bad-arg: no view", kotlin.Unit.INSTANCE), got);
    }

    @Test
    public void postJavaScriptChannelMessage() {
        ScriptChannel channel = new ScriptChannel(new ScriptChannelApi(new Registrar(messenger, null)));
        // Like the client events, the post reaches the messenger only after idle().
        channel.postMessage("hello");
        idle();
        assertEquals(List.of("dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage null " + List.of(channel, "hello")), sent());
    }

    @Test
    public void deliverWebMessage() {
        List<Object> got = new ArrayList<>();
        // The listener records the message data, origin, main-frame flag and whether a reply proxy
        // was passed, so one string shows every forwarded field.
        MultiWrapper listener = new MultiWrapper((WebMessageListener) (v, m, uri, main, replyProxy) -> got.add(m.data + " " + uri + " " + main + " " + (replyProxy != null)), 0);
        // Reply proxy that runs whatever Callable it receives as its first argument.
        InvocationHandler replyProxy = (p, method, args) -> ((Callable<?>) args[0]).call();
        Uri origin = Uri.parse("https://a.test");
        // The message is an InvocationHandler that answers "ping" to any method, so its data reads
        // as ping.
        listener.onPostMessage(null, (p, method, args) -> "ping", origin, true, replyProxy);
        // A message with no data is not delivered.
        listener.onPostMessage(null, (p, method, args) -> null, origin, false, replyProxy);
        assertEquals(List.of("ping https://a.test true true"), got);
    }

    @Test
    public void initializeApp() {
        Calls calls = new Calls();
        // A mutable copy so later lines can blank apiKey and drop appId to exercise validation.
        Map<String, Object> options = new HashMap<>(Map.of("apiKey", "key", "appId", "1:2:android:3", "projectId", "p", "authDomain", "d.test"));
        Map<?, ?> reply = (Map<?, ?>) calls.send("firebase_core", "initializeApp", Map.of("appName", "core-a", "options", options));
        // The reply echoes the app name with an empty pluginConstants map and the options as sent.
        assertEquals(List.of("core-a", Map.of()), List.of(reply.get("name"), reply.get("pluginConstants")));
        Map<?, ?> replied = (Map<?, ?>) reply.get("options");
        assertEquals(List.of("key", "1:2:android:3", "p", "d.test"), List.of(replied.get("apiKey"), replied.get("appId"), replied.get("projectId"), replied.get("authDomain")));
        // The app is registered under its name and fetched back; appId from Dart arrives as
        // applicationId in the native options.
        App app = (App) AppInstance.getInstance("core-a");
        assertEquals(List.of("key", "1:2:android:3", "p"), List.of(app.options.apiKey, app.options.applicationId, app.options.projectId));
        // authDomain is kept in a static per-app map rather than in the options.
        assertEquals("d.test", CorePlugin.customAuthDomains.get("core-a"));
        options.put("apiKey", "");
        assertEquals("error firebase_core ApiKey must be set.", calls.send("firebase_core", "initializeApp", Map.of("appName", "core-b", "options", options)));
        options.put("apiKey", "key");
        options.remove("appId");
        assertEquals("error firebase_core ApplicationId must be set.", calls.send("firebase_core", "initializeApp", Map.of("appName", "core-b", "options", options)));
        // Neither failed call registered core-b, so the lookup throws.
        assertThrows(IllegalStateException.class, () -> AppInstance.getInstance("core-b"));
    }

    @Test
    public void deleteApp() {
        Calls calls = new Calls();
        // Only apiKey and appId are given, the two options the validation requires.
        calls.send("firebase_core", "initializeApp", Map.of("appName", "core-d", "options", Map.of("apiKey", "k", "appId", "i")));
        assertNull(calls.send("firebase_core", "deleteApp", Map.of("appName", "core-d")));
        assertThrows(IllegalStateException.class, () -> AppInstance.getInstance("core-d"));
        // The second delete finds no app and answers with an error naming it.
        assertEquals("error firebase_core App core-d doesn't exist.", calls.send("firebase_core", "deleteApp", Map.of("appName", "core-d")));
    }

    @Test
    public void registryCall() throws Exception {
        App app = App.initializeApp(Robolectric.setupActivity(android.app.Activity.class), new AppOptions("i", "k", null, null, null, null, null), "core-r");
        TaskCompletionSource constants = new TaskCompletionSource();
        // PluginState.instances maps a plugin channel to a function from app to a task of
        // constants; it is static, hence the clear in finally.
        PluginState.instances.put("plugins.test/a", a -> constants.task);
        try {
            // The call is made before the constants task completes, so the returned task must wait
            // for it; the result is keyed by plugin channel.
            Task task = FlutterFirebasePluginRegistry.getPluginConstantsForFirebaseApp(app);
            constants.setResult(Map.of("name", app.name));
            assertEquals(Map.of("plugins.test/a", Map.of("name", "core-r")), task.get());
            // A plugin whose constants fail fails the whole call.
            TaskCompletionSource failing = new TaskCompletionSource();
            failing.setException(new IllegalArgumentException("no constants"));
            PluginState.instances.put("plugins.test/b", a -> failing.task);
            // awaitTask blocks and rethrows, carrying the failing plugin's message through even
            // though plugins.test/a still succeeds.
            Exception e = assertThrows(Exception.class, () -> com.google.firebase.crashlytics.internal.common.CommonUtils.awaitTask(FlutterFirebasePluginRegistry.getPluginConstantsForFirebaseApp(app)));
            assertEquals("no constants", e.getMessage());
        } finally {
            PluginState.instances.clear();
        }
    }

    @Test
    public void notificationAndWebRtcReplies() throws Exception {
        Rec sink = new Rec();
        com.dexterous.flutterlocalnotifications.ActionEventSink notifications = new com.dexterous.flutterlocalnotifications.ActionEventSink();
        // No event sink is attached yet, so this first event is dropped and only id=2 appears
        // below.
        new TaskRunnable(notifications, 7, Map.of("id", 1)).run();
        notifications.eventSink = sink;
        new TaskRunnable(notifications, 7, Map.of("id", 2)).run();
        // Code perm, message denied and details 5 become one error event on the sink.
        new DispatchRunnable(notifications, "perm", "denied", 5, 12).run();
        assertEquals(List.of("success {id=2}", "error perm denied 5"), sink.got);

        Rec result = new Rec(), events = new Rec();
        // Both wrappers are called from a background thread and hand the call to the main thread.
        Thread t = new Thread(() -> {
            new AnyThreadResult(result).error("getUserMedia", "no camera", null);
            new AnyThreadSink(events).error("peer", "closed", "x");
        });
        t.start();
        // The timeout keeps a stuck thread from hanging the run.
        t.join(5000);
        // The thread finished, yet nothing is delivered until the main looper runs.
        assertTrue(result.got.isEmpty());
        idle();
        assertEquals(List.of("error getUserMedia no camera null"), result.got);
        assertEquals(List.of("error peer closed x"), events.got);
    }

    @Test
    public void closeInAppBrowser() {
        // The in-app browser activity is started with a url extra and set up fully so its
        // broadcast receiver is registered.
        ActivityController<WebViewActivity> browser = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("url", "https://a.test/")).setup();
        // Broadcasts with any other action leave the activity open; "close action" finishes it.
        browser.get().sendBroadcast(new Intent("other action"));
        idle();
        assertFalse(browser.get().isFinishing());
        browser.get().sendBroadcast(new Intent("close action"));
        idle();
        assertTrue(browser.get().isFinishing());
    }

    @Test
    public void imageSize() throws Exception {
        File file = File.createTempFile("image", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 30x20 PNG written to a temp file so the reader decodes actual bounds.
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageSizeReader reader = new ImageSizeReader(Robolectric.setupActivity(android.app.Activity.class));
        Rec rec = new Rec();
        new DispatchTask(reader, file.getPath(), rec, 22).run();
        // A path that does not exist makes the second task answer with an error.
        new DispatchTask(reader, file.getPath() + ".missing", rec, 22).run();
        idle();
        // Results arrive in task order after idle: a width/height map, then an INVALID error with
        // null details.
        assertEquals(List.of("success {width=30, height=20}", "error INVALID Image source cannot be opened null"), rec.got);
    }

    @Test
    public void navigationAndIntentChannels() {
        // The navigation bridge sends pushRoute with the route as its argument.
        new DispatchTask(new NavigationBridge(new MethodChannel(messenger, "flutter/navigation")), "pushRoute", "/home", 20).run();
        HashMap<String, Object> data = new HashMap<>(Map.of("k", "v"));
        // Here the URI is sent as the method name and the data map as the arguments.
        new DispatchTask(new ChannelHolder(new MethodChannel(messenger, "app/intent")), "app://open", data, 19).run();
        assertEquals(List.of("flutter/navigation pushRoute /home", "app/intent app://open {k=v}"), sent());
        Rec rec = new Rec();
        // With no target the task simply passes the value to the result as a success.
        new DispatchTask(null, rec, "forwarded", 18).run();
        assertEquals(List.of("success forwarded"), rec.got);
    }

    @Test
    public void accessibilityMessages() {
        BinaryMessenger engineMessenger = new BinaryMessenger();
        FlutterJNI jni = new FlutterJNI();
        // The constructor's only visible effect is registering an accessibility handler on
        // engineMessenger that forwards to jni; the object itself is discarded.
        new StateHolder(engineMessenger, jni);
        Rec rec = new Rec();
        // The method name is null; the message type and nodeId travel in the arguments.
        engineMessenger.send("flutter/accessibility", new MethodCall(null, Map.of("type", "tap", "nodeId", 3)), rec);
        engineMessenger.send("flutter/accessibility", new MethodCall(null, Map.of("type", "longPress", "nodeId", 4)), rec);
        // Each message becomes a semantics action record of node id then action, in arrival order.
        assertEquals(List.of(3, AccessibilityBridge.Action.TAP, 4, AccessibilityBridge.Action.LONG_PRESS),
                List.of(jni.semanticsActions.get(0)[0], jni.semanticsActions.get(0)[1], jni.semanticsActions.get(1)[0], jni.semanticsActions.get(1)[1]));
        assertEquals(List.of("success null", "success null"), rec.got);
    }

    @Test
    public void audioSlots() {
        SlotList slots = new SlotList();
        List<String> released = new ArrayList<>();
        // The Slot lambda is its release action, which clearSlots calls.
        Slot first = () -> released.add("first");
        ((List<Object>) slots.holder).add(first);
        assertSame(first, slots.getSlot(new MethodCall("getSlot", Map.of("slotNo", 0))));
        // slotNo equal to the count opens an empty slot; past it or below 0 fails.
        assertNull(slots.getSlot(new MethodCall("getSlot", Map.of("slotNo", 1))));
        assertThrows(RuntimeException.class, () -> slots.getSlot(new MethodCall("getSlot", Map.of("slotNo", 3))));
        assertThrows(RuntimeException.class, () -> slots.getSlot(new MethodCall("getSlot", Map.of("slotNo", -1))));
        Rec rec = new Rec();
        // Each slot is released, the reply is success 0, and the list is emptied.
        slots.clearSlots(new MethodCall("clearAll", null), rec);
        assertEquals(List.of("first"), released);
        assertEquals(List.of("success 0"), rec.got);
        // After clearing, number 0 equals the count, so it now opens empty as number 1 did before.
        assertNull(slots.getSlot(new MethodCall("getSlot", Map.of("slotNo", 0))));
    }

    @Test
    public void replyHelpers() {
        Rec rec = new Rec();
        DispatchHolder holder = new DispatchHolder(rec, 3);
        holder.notifySuccess(true);
        // An ErrorInfo's code and message become the error's code and message, with null details.
        holder.notifyError(new ErrorInfo("channel-error", "lost"));
        assertEquals(List.of("success true", "error channel-error lost null"), rec.got);
    }
}
