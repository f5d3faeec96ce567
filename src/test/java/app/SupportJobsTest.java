/*
 * Robolectric tests for support-library jobs: font and emoji loading, work start and finish,
 * constraint trackers and receivers, window insets and layout, image header parsing and model
 * loaders, protobuf writing, install state, menu and fragment callbacks and preference toggles.
 * Each test gathers results in got and compares the whole list, so the order of callbacks is
 * checked too. Jobs that post to the main looper need idle() before asserting, and the emoji
 * loader calls back from a pool thread. Static lists touched by a test, such as
 * SessionUpdateTask.subscribers, are restored before it ends.
 */
package app;

import static org.junit.Assert.*;
import static app.Calls.idle;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.ProviderInfo;
import android.content.res.*;
import android.graphics.*;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.widget.FrameLayout;

import activityresult.*;
import androidx.activity.result.ActivityResult;
import androidx.appcompat.view.menu.*;
import androidx.appcompat.widget.ActionMenuView;
import androidx.datastore.preferences.protobuf.Schema;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.fragment.app.*;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.window.layout.adapter.WindowBackend;
import app.broadcast.*;
import app.core2.ProxyAdapter;
import app.dispatch.DispatchTask;
import app.dispatch2.SwitchTask;
import app.reports.TaskRunnable;
import app.util.StateHolder;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import android.util.Pair;
import androidx.appcompat.widget.ActionMenuPresenter;
import com.google.android.play.core.install.InstallState;
import androidx.work.impl.constraints.trackers.*;
import androidx.emoji2.text.EmojiCompatInitializer.BackgroundDefaultLoader;
import flow.ActivityFlowProvider;
import com.bumptech.glide.load.model.stream.QMediaStoreUriLoader;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import androidx.core.view.WindowInsetsCompat;
import com.google.android.play.core.listener.ListenerRegistry;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.*;
import kotlinx.coroutines.flow.Flow;
import androidx.window.core.ListenerSubscription;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import preference.TwoStateListener;
import androidx.preference.*;
import com.bumptech.glide.load.data.LocalUriFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UriLoader;
import scheduling.WorkScheduler;
import com.google.firebase.sessions.SessionUpdateTask;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.sessions.settings.SessionsSettings;
import work.*;
import work.WorkSource;
import androidx.work.RuntimeExtras;
import androidx.work.impl.*;
import androidx.work.impl.model.WorkGenerationalId;

import java.io.*;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Consumer;
import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SupportJobsTest {
    /**
     * The application context shared by every test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A CopyOnWriteArrayList because the emoji loader adds to it from a pool thread while the test
     * thread reads it.
     */
    private final List<Object> got = new CopyOnWriteArrayList<>();

    /**
     * A settable future used to finish started work with a value or an exception.
     */
    static class Result extends androidx.concurrent.futures.ResolvableFuture {
    }

    /**
     * Runs each block at once on the calling thread, so coroutines dispatched to it finish
     * synchronously.
     */
    static class Dispatcher extends CoroutineDispatcher {
        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            block.run();
        }
    }

    /**
     * Keeps layout listeners in a public list; the subscription later calls
     * removeWindowLayoutInfoListener through a Method object, and the test checks the list
     * empties.
     */
    public static class Extension {
        public final List<Object> listeners = new ArrayList<>();

        public void addWindowLayoutInfoListener(android.app.Activity activity, Consumer<Object> listener) {
            listeners.add(listener);
        }

        public void removeWindowLayoutInfoListener(Consumer<Object> listener) {
            listeners.remove(listener);
        }
    }

    // A TrueType file's header: sfnt version 1.0 and no tables.
    private static final byte[] FONT = {0, 1, 0, 0, 0, 0};

    /**
     * Builds a font resource entry from weight, resource id and file name.
     */
    private static FontFileResourceEntry fontFile(int weight, int id, String name) {
        FontFileResourceEntry entry = new FontFileResourceEntry();
        entry.weight = weight;
        entry.resourceId = id;
        entry.fileName = name;
        return entry;
    }

    @Test
    public void loadTypeface() throws Exception {
        File boldItalic = new File(context.getCacheDir(), "bold-italic.ttf");
        Files.write(boldItalic.toPath(), FONT);
        // The first entry names a file that was never written, so loading must pass over it.
        FontInfo[] found = {new FontInfo(Uri.fromFile(new File(context.getCacheDir(), "missing.ttf")), 400, false),
                new FontInfo(Uri.fromFile(boldItalic), 700, true)};
        // Style 3 is Typeface.BOLD_ITALIC, which matches the 700 italic entry better than the 400
        // one.
        Callable<Typeface> load = () -> new ProxyAdapter(new ConcurrentHashMap(), 7).createFromUris(context, found, 3);
        // The task runs the callable and posts its result to the consumer through the main-looper
        // handler, hence the idle() after.
        new DispatchTask(new Handler(Looper.getMainLooper()), load, (androidx.core.util.Consumer) got::add, 2).run();
        idle();
        Typeface typeface = (Typeface) got.get(0);
        assertNotNull(typeface);
        // The typeface is handed to the wrapped FontRequestCallback without a handler.
        new DispatchTask(null, new CallbackHolder((FontRequestCallback) got::add), typeface, 0).run();
        assertSame(typeface, got.get(1));

        FontFamilyFilesResourceEntry family = new FontFamilyFilesResourceEntry(new FontFileResourceEntry[]{
                fontFile(400, android.R.drawable.star_off, "regular.ttf"), fontFile(700, android.R.drawable.star_on, "bold.ttf")});
        ConcurrentHashMap families = new ConcurrentHashMap();
        Resources resources = context.getResources();
        // Style 1 is Typeface.BOLD, so the 700 entry is chosen and cached under a uid built from
        // resources, its id, its name, 0 and the style.
        Typeface bold = new ProxyAdapter(families, 7).createFromFontInfo(context, family, resources, 1);
        assertSame(bold, TypefaceCompat.cache.get(TypefaceCompat.createResourceUid(resources, android.R.drawable.star_on, "bold.ttf", 0, 1)));
        // The family is remembered in the map passed to the constructor.
        assertEquals(List.of(family), new ArrayList<>(families.values()));
    }

    @Test
    public void typefaceRules() throws Exception {
        FontInfo upright = new FontInfo(Uri.EMPTY, 600, false);
        FontInfo italic = new FontInfo(Uri.EMPTY, 400, true);
        ProxyAdapter compat = new ProxyAdapter(new ConcurrentHashMap(), 7);
        // Weight distance outweighs an italic match: for bold-italic the upright 600 wins over
        // italic 400, while for italic alone the exact 400 italic wins.
        assertSame(upright, compat.selectBestEntry(3, new FontInfo[]{italic, upright}));
        assertSame(italic, compat.selectBestEntry(2, new FontInfo[]{upright, italic}));
        // An empty list yields null rather than an exception.
        assertNull(compat.createFromUris(context, new FontInfo[0], 0));
        // A null callback is skipped without throwing, so got stays empty.
        new DispatchTask(null, new CallbackHolder(null), Typeface.DEFAULT, 0).run();
        // A callable that throws gives the consumer null, the single entry checked below.
        new DispatchTask(new Handler(Looper.getMainLooper()), (Callable) () -> {
            throw new IOException();
        }, (androidx.core.util.Consumer) got::add, 2).run();
        idle();
        assertEquals(1, got.size());
        assertNull(got.get(0));
    }

    /**
     * A single-thread pool with a one-second keep-alive; the loader shuts it down after each run,
     * so each run needs a new one.
     */
    private static ThreadPoolExecutor pool() {
        return new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    }

    @Test
    public void loadEmojiFont() throws Exception {
        MetadataRepoLoaderCallback callback = new MetadataRepoLoaderCallback() {
            public void onLoaded(ByteBuffer metadata) {
                got.add(metadata.remaining());
            }

            public void onFailed(Throwable error) {
                got.add(error.getMessage());
            }
        };
        ThreadPoolExecutor pool = pool();
        // No provider answers the emoji font action yet, so onFailed is called and the pool is
        // already shut down afterwards.
        new SwitchTask(new BackgroundDefaultLoader(context), callback, pool, 6).run();
        assertTrue(pool.isShutdown());
        ProviderInfo provider = new ProviderInfo();
        provider.authority = "fonts";
        provider.name = "Fonts";
        provider.packageName = context.getPackageName();
        // Register a provider that answers the emoji font action and serves FONT at its content
        // URI.
        shadowOf(context.getPackageManager()).addOrUpdateProvider(provider);
        shadowOf(context.getPackageManager()).addIntentFilterForProvider(new ComponentName(provider.packageName, "Fonts"),
                new IntentFilter("androidx.content.action.LOAD_EMOJI_FONT"));
        shadowOf(context.getContentResolver()).registerInputStream(Uri.parse("content://fonts/emoji"), new ByteArrayInputStream(FONT));
        pool = pool();
        new SwitchTask(new BackgroundDefaultLoader(context), callback, pool, 6).run();
        // Waiting for termination also waits for the callback, since the loader shuts the pool
        // down once loading ends.
        assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
        // onLoaded receives a buffer holding all of FONT's bytes.
        assertEquals(List.of("EmojiCompat font provider not available on this device.", FONT.length), got);
    }

    @Test
    public void startWork() {
        Map<String, Result> futures = new HashMap<>();
        // The processor builds one Result per work spec id through this lambda and runs on the
        // calling thread.
        Processor processor = new Processor((id, extras) -> {
            got.add(extras);
            futures.put(id.workSpecId, new Result());
            return futures.get(id.workSpecId);
        }, Runnable::run);
        // Listeners get the work spec id and a reschedule flag when work ends.
        processor.listeners.add((id, reschedule) -> got.add(id.workSpecId + reschedule));
        RuntimeExtras extras = new RuntimeExtras() {
        };
        WorkLauncherImpl launcher = new WorkLauncherImpl(processor, Runnable::run);
        launcher.startWork(new StartStopToken(new WorkGenerationalId("a", 0)), extras);
        launcher.startWork(new StartStopToken(new WorkGenerationalId("b", 0)), extras);
        // A false result finishes a without rescheduling; an exception finishes b with reschedule
        // true.
        futures.get("a").set(false);
        futures.get("b").setException(new IOException());
        assertEquals(List.of(extras, extras, "afalse", "btrue"), got);
        // Finished work is removed from the running map.
        assertTrue(processor.running.isEmpty());
    }

    @Test
    public void trackConstraints() {
        BroadcastReceiverConstraintTracker[] trackers = {new BatteryChargingTracker(context), new BatteryNotLowTracker(context), new StorageNotLowTracker(context)};
        for (BroadcastReceiverConstraintTracker tracker : trackers) {
            tracker.addListener(got::add);
        }
        // Power connected gives true from the charging tracker; battery low, storage low and
        // discharging each give false from their trackers, in that order.
        for (String action : new String[]{"android.intent.action.ACTION_POWER_CONNECTED", "android.intent.action.BATTERY_LOW",
                "android.intent.action.DEVICE_STORAGE_LOW", "android.os.action.DISCHARGING"}) {
            context.sendBroadcast(new Intent(action));
        }
        idle();
        assertEquals(List.of(true, false, false, false), got);
        // BATTERY_OKAY sets the battery tracker true; a storage action sent to it leaves it true
        // and the storage tracker unchanged.
        new MultiplexReceiver(trackers[1], 4).onReceive(context, new Intent("android.intent.action.BATTERY_OKAY"));
        new MultiplexReceiver(trackers[1], 4).onReceive(context, new Intent("android.intent.action.DEVICE_STORAGE_OK"));
        assertEquals(true, trackers[1].state);
        assertEquals(false, trackers[2].state);
    }

    @Test
    public void finishWork() throws Exception {
        WorkScheduler scheduler = new WorkScheduler(1, Runnable::run);
        WorkItem[] done = new WorkItem[2];
        for (int i = 0; i < 2; i++) {
            int n = i;
            // Each finished item reports itself back to the scheduler through a TaskRunnable.
            done[i] = new WorkItem(null, () -> new TaskRunnable(scheduler, 5, done[n]).run());
        }
        WorkItem next = new WorkItem(() -> got.add("next"), null);
        // done[0] holds the only running place while next waits.
        scheduler.running.add(done[0]);
        scheduler.waiting.add(next);
        scheduler.keyed.put("k", "v");
        scheduler.keyed.put("kept", "v");
        // The first result runs its prepare action, and its source answering false removes key k
        // and starts next.
        new TaskRunnable(done[0], 4, new WorkResult(() -> got.add("prepared"), new Pair((WorkSource) () -> false, null), "k")).run();
        // A source answering true keeps the key kept.
        new TaskRunnable(done[1], 4, new WorkResult(() -> {
        }, new Pair((WorkSource) () -> true, null), "kept")).run();
        assertEquals(List.of("prepared", "next"), got);
        // done[0] left the running set and next took its place.
        assertEquals(Set.of(next), scheduler.running);
        assertEquals(Set.of("kept"), scheduler.keyed.keySet());

        TaskCompletionSource loaded = new TaskCompletionSource();
        // Success sets the task result; a thrown exception fails the task, so get throws
        // ExecutionException.
        new TaskRunnable((Callable) () -> 5, 3, loaded).run();
        assertEquals(5, loaded.task.get());
        TaskCompletionSource failed = new TaskCompletionSource();
        new TaskRunnable((Callable) () -> {
            throw new IOException();
        }, 3, failed).run();
        assertThrows(ExecutionException.class, failed.task::get);
    }

    @Test
    public void followNightMode() {
        PowerSaveNightMode nightMode = new PowerSaveNightMode(new ReceiverHost(context));
        Intent changed = new Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
        // Restarting twice leaves exactly one receiver registered.
        nightMode.restartReceiver();
        nightMode.restartReceiver();
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(changed).size());
        shadowOf((PowerManager) context.getSystemService(Context.POWER_SERVICE)).setIsPowerSaveMode(true);
        context.sendBroadcast(changed);
        idle();
        // With power saving on, the broadcast switches the application configuration to night
        // mode.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        nightMode.unregisterReceiver();
        // A second unregister is a no-op, and no receiver remains.
        nightMode.unregisterReceiver();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(changed).isEmpty());
    }

    @Test
    public void clickDialogButtons() {
        DialogInterface dialog = new DialogInterface() {
            public void cancel() {
            }

            public void dismiss() {
                got.add("dismissed");
            }
        };
        MessageDispatchHandler handler = new MessageDispatchHandler(dialog);
        // What -2 calls the listener with the dialog and -2, what 1 dismisses the dialog, and what
        // 2 records nothing.
        handler.obtainMessage(-2, (DialogInterface.OnClickListener) (d, which) -> got.add(d == dialog ? which : d)).sendToTarget();
        handler.obtainMessage(1, dialog).sendToTarget();
        handler.obtainMessage(2, dialog).sendToTarget();
        idle();
        assertEquals(List.of(-2, "dismissed"), got);
    }

    @Test
    public void layoutWindow() throws Exception {
        // With these arguments the payload is the API 30 insets builder, and building produces
        // platform insets.
        DispatchHolder insets = new DispatchHolder(11, 0);
        assertTrue(insets.payload instanceof WindowInsetsCompat.BuilderImpl30);
        assertNotNull(insets.buildInsets().insets);
        WindowInsets seed = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(1, 2, 3, 4)).build();
        // Building from existing insets returns insets equal to the seed.
        assertEquals(seed, new DispatchHolder(new WindowInsetsCompat(seed)).buildInsets().insets);

        Extension extension = new Extension();
        // A listener is registered on the extension; each value it receives is passed through the
        // last function and the result goes to got.
        ListenerSubscription subscription = new DispatchHolder(getClass().getClassLoader())
                .registerWindowLayoutProxy(extension, got::add, null, info -> "folded " + info);
        ((Consumer) extension.listeners.get(0)).accept("x");
        assertEquals(List.of("folded x"), got);
        // Removal goes through the reflective method the subscription holds.
        subscription.removeMethod.invoke(subscription.target, subscription.listener);
        assertTrue(extension.listeners.isEmpty());
    }

    @Test
    public void loadImages() throws Exception {
        byte[] png = new byte[26];
        png[0] = (byte) 0x89;
        png[1] = 'P';
        png[2] = 'N';
        png[3] = 'G';
        png[25] = 6;
        InputStream in = new BufferedInputStream(new ByteArrayInputStream(png));
        // The mark lets getTypeAndRewind reset the stream, so reader below starts again at byte 0.
        in.mark(26);
        assertEquals(ImageType.PNG_A, new DispatchHolder(in, 0).getTypeAndRewind(new DefaultImageHeaderParser()));
        MultiWrapper reader = new MultiWrapper(in, 0);
        // Two bytes are read big-endian: 0x89 then 'P'.
        assertEquals(0x8950, reader.getUInt16());
        assertEquals('N', reader.getUInt8());
        // Skipping 20 from offset 3 reaches offset 23, leaving 3 bytes, so read(8) returns 3 and
        // rest[2] is byte 25.
        assertEquals(20, reader.skip(20));
        byte[] rest = new byte[8];
        assertEquals(3, reader.read(8, rest));
        assertEquals(6, rest[2]);
        // At the end reads throw IOException rather than returning -1.
        assertThrows(IOException.class, reader::getUInt8);
        assertThrows(IOException.class, () -> reader.read(1, rest));

        File file = new File(context.getCacheDir(), "copy");
        ProxyAdapter encoder = new ProxyAdapter(new ArrayPool(), 0);
        // The stream is copied into the file byte for byte; a directory as target makes encode
        // return false.
        assertTrue(encoder.encode(new ByteArrayInputStream(png), file, null));
        assertArrayEquals(png, Files.readAllBytes(file.toPath()));
        assertFalse(encoder.encode(new ByteArrayInputStream(png), context.getCacheDir(), null));
        // Bytes convert to a ByteBuffer here and to an InputStream in the next line.
        assertEquals(ByteBuffer.wrap(png), encoder.convert(png));
        assertEquals(0x89, ((InputStream) new DispatchHolder(null, 0).convert(png)).read());

        MultiModelLoaderFactory registry = new MultiModelLoaderFactory();
        DispatchHolder uris = new DispatchHolder(context.getContentResolver(), 0);
        // One factory is registered for three model and data pairs.
        registry.append(Uri.class, InputStream.class, uris);
        registry.append(Uri.class, AssetFileDescriptor.class, uris);
        registry.append(File.class, InputStream.class, uris);
        Uri uri = Uri.parse("content://media/1");
        // Building Uri to InputStream gives a UriLoader whose factory makes a local fetcher
        // keeping the given URI.
        LocalUriFetcher fetcher = (LocalUriFetcher) ((UriLoader) registry.build(Uri.class, InputStream.class)).factory.build(uri);
        assertSame(uri, fetcher.uri);
        Resources resources = context.getResources();
        // The resource loader wraps a UriLoader built from the same registry.
        assertTrue(((ResourceLoader) new DispatchHolder(resources, 28).build(registry)).uriLoader instanceof UriLoader);
        assertSame(resources, ((ResourceLoader) new ProxyAdapter(resources, 0).build(registry)).resources);
        AssetUriLoader assets = (AssetUriLoader) new MultiWrapper(context.getAssets(), 27).build(null);
        // The asset fetcher keeps the path it is given.
        assertEquals("a.png", assets.factory.buildFetcher(assets.assetManager, "a.png").assetPath);
        // The anonymous subclass fills in the receiver methods only so build can be called; the
        // result wraps UriLoaders for both files and URIs.
        QMediaStoreUriLoader media = (QMediaStoreUriLoader) new BaseReceiverHolder(context, InputStream.class) {
            public IntentFilter createIntentFilter() {
                return null;
            }

            public int getApplyableNightMode() {
                return 0;
            }

            public void onSystemEvent() {
            }
        }.build(registry);
        assertTrue(media.fileLoader instanceof UriLoader && media.uriLoader instanceof UriLoader);
    }

    @Test
    public void writeProtobuf() {
        CodedOutputStream out = new CodedOutputStream();
        ProxyAdapter writer = new ProxyAdapter(out);
        // The schema writes field 1 as true; it serves both the group and the nested message.
        Schema schema = (message, w) -> ((ProxyAdapter) w).writeBool(1, true);
        androidx.datastore.preferences.protobuf.MessageLite message = new androidx.datastore.preferences.protobuf.MessageLite() {
        };
        writer.writeInt32(1, 150);
        writer.writeSInt32(2, -2);
        writer.writeSInt64(-1L, 3);
        writer.writeFixed32(4, 1);
        writer.writeDouble(5, 1.0);
        writer.writeGroup(6, schema, message);
        writer.writeMessage(7, schema, message);
        writer.writeUInt32(8, -1);
        int[] expected = {0x08, 0x96, 0x01, 0x10, 3, 0x18, 1, 0x25, 1, 0, 0, 0, 0x29, 0, 0, 0, 0, 0, 0, 0xf0, 0x3f,
                0x33, 8, 1, 0x34, 0x3a, 2, 8, 1, 0x40, 0xff, 0xff, 0xff, 0xff, 0x0f};
        byte[] bytes = out.toByteArray();
        assertEquals(expected.length, bytes.length);
        // Java bytes are signed, so each is masked with 0xff before comparing to the unsigned
        // table.
        for (int i = 0; i < bytes.length; i++) {
            assertEquals(expected[i], bytes[i] & 0xff);
        }
    }

    @Test
    public void updateInstallState() {
        ListenerRegistry registry = new ListenerRegistry();
        registry.listeners.add((InstallStateUpdatedListener) got::add);
        MultiplexReceiver receiver = new MultiplexReceiver(registry);
        // The intent's extras become an InstallState; the error code, not given, defaults to 0.
        receiver.onReceive(context, new Intent().putExtra("package.name", context.getPackageName())
                .putExtra("install.status", 11).putExtra("bytes.downloaded", 5L));
        InstallState state = (InstallState) got.get(0);
        assertEquals(11, state.installStatus);
        assertEquals(5L, state.bytesDownloaded);
        assertEquals(0, state.installErrorCode);
        // An update for another package is not delivered and is logged instead.
        receiver.onReceive(context, new Intent().putExtra("package.name", "other"));
        assertEquals(1, got.size());
        assertTrue(ShadowLog.getLogsForTag("AppUpdateListenerRegistry").stream().anyMatch(l -> l.msg.endsWith("third party app: other")));
    }

    @Test
    public void deliverCallbacks() {
        // Only the non-null colors are added, so the bundle holds two entries.
        Bundle colors = new StateHolder(1, null, 3, null).getCustomTabColors();
        assertEquals(2, colors.size());
        assertEquals(1, colors.getInt("android.support.customtabs.extra.TOOLBAR_COLOR"));
        assertEquals(3, colors.getInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR"));
        FirebaseApp app = new FirebaseApp() {
        };
        Dispatcher blocking = new Dispatcher();
        // get() builds the settings from the providers: app, blocking dispatcher, then a new
        // background dispatcher.
        SessionsSettings sessions = (SessionsSettings) new StateHolder((Provider) () -> app, (Provider) () -> blocking, (Provider) Dispatcher::new, (Provider) () -> null).get();
        assertSame(app, sessions.firebaseApp);
        assertSame(blocking, sessions.blockingDispatcher);
        assertTrue(sessions.backgroundDispatcher instanceof Dispatcher);

        ContentInfo info = new ContentInfo.Builder(ClipData.newPlainText("l", "t"), ContentInfo.SOURCE_DRAG_AND_DROP)
                .setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
        // The wrapper reports the platform ContentInfo's source and flags and wraps its text in
        // toString.
        MultiWrapper compat = new MultiWrapper(info);
        assertEquals(ContentInfo.SOURCE_DRAG_AND_DROP, compat.getSource());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, compat.getFlags());
        assertEquals("ContentInfoCompat{" + info + "}", compat.toString());

        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        // The result code is stored on the receiver and logged as "Result CODE: TEXT".
        new ProxyAdapter(receiver, 0).onResultReceived(12, "done");
        assertEquals(12, receiver.resultCode);
        assertEquals("Result 12: done", ShadowLog.getLogsForTag("ProfileInstaller").get(0).msg);

        Message update = Message.obtain(null, 3);
        update.getData().putString("SessionUpdateExtra", "s1");
        Consumer<String> subscriber = got::add;
        // The subscriber list is static, so it is removed again before the assertion.
        SessionUpdateTask.subscribers.add(subscriber);
        MessageDispatchHandler client = new MessageDispatchHandler(new Dispatcher());
        client.handleMessage(update);
        // What 3 without the extra delivers an empty string; what 4 delivers nothing.
        client.handleMessage(Message.obtain(null, 3));
        client.handleMessage(Message.obtain(null, 4));
        SessionUpdateTask.subscribers.remove(subscriber);
        assertEquals(List.of("s1", ""), got);
    }

    @Test
    public void menuCallbacks() {
        MenuBuilder menu = new MenuBuilder(context);
        MenuItem item = menu.add("a");
        ActionMenuView view = new ActionMenuView();
        ProxyAdapter callback = new ProxyAdapter(view, 0);
        // Without a click listener on the view, selection is not handled.
        assertFalse(callback.onMenuItemSelected(menu, item));
        view.onMenuItemClickListener = got::add;
        view.menuBuilderCallback = new MenuBuilder.Callback() {
            public boolean onMenuItemSelected(MenuBuilder m, MenuItem i) {
                return false;
            }

            public void onPrepare(MenuBuilder m) {
                got.add(m);
            }
        };
        // With a listener the item goes to it and the selection counts as handled; onPrepare is
        // passed to the view's menu callback.
        assertTrue(callback.onMenuItemSelected(menu, item));
        callback.onPrepare(menu);
        ActionMenuPresenter presenter = new ActionMenuPresenter();
        presenter.menu = menu;
        MultiWrapper wrapper = new MultiWrapper(presenter, 0);
        SubMenuBuilder sub = new SubMenuBuilder(context, menu, item);
        // Without a presenter callback opening a submenu returns false.
        assertFalse(wrapper.onOpenSubMenu(sub));
        presenter.callback = new MenuPresenter.Callback() {
            public void onCloseMenu(MenuBuilder m, boolean closeAll) {
                got.add(closeAll);
            }

            public boolean onOpenSubMenu(MenuBuilder m) {
                return got.add(m);
            }
        };
        // The presenter's own root menu is not forwarded; a submenu is, and closing passes
        // closeAll through.
        assertFalse(wrapper.onOpenSubMenu(menu));
        assertTrue(wrapper.onOpenSubMenu(sub));
        wrapper.onCloseMenu(sub, true);
        assertEquals(List.of(item, menu, sub, true), got);
    }

    @Test
    public void deliverFragmentResults() {
        FragmentManager manager = new FragmentManager();
        manager.fragmentStore = new FragmentStore();
        manager.fragmentStore.active.put("w", new Fragment() {
            public void onActivityResult(int request, int result, Intent data) {
                got.add(request + ":" + result);
            }
        });
        for (int i = 1; i <= 3; i++) {
            LaunchedFragmentInfo request = new LaunchedFragmentInfo();
            request.who = i < 3 ? "w" : "gone";
            request.requestCode = i;
            manager.launchedFragments.add(request);
        }
        // Results are matched to launchedFragments front first; request 1 gets -1.
        new ProxyAdapter(manager, 0).onActivityResult(new ActivityResult(-1, null));
        MultiWrapper results = new MultiWrapper(manager, 0);
        results.onActivityResult(new ActivityResult(0, null));
        results.onActivityResult(new ActivityResult(5, null));
        results.onActivityResult(new ActivityResult(6, null));
        // Only 1:-1 and 2:5 reach the fragment; request 3 names no active fragment and no third
        // entry appears.
        assertEquals(List.of("1:-1", "2:5"), got);

        Operation operation = new Operation(new Fragment());
        AnimationEffect effect = new AnimationEffect(operation);
        View view = new View(context);
        // Running the effect completes its operation.
        new SwitchTask(new FrameLayout(context), view, effect, 7).run();
        assertTrue(operation.completed);
        view.layout(3, 4, 13, 24);
        Rect epicenter = new Rect();
        new SwitchTask(new FragmentTransitionImpl(), view, epicenter, 9).run();
        // A view laid out from 3,4 to 13,24 is 10 by 20, and the epicenter is that size at origin
        // 0,0.
        assertEquals(new Rect(0, 0, 10, 20), epicenter);
        // Running the query with these arguments throws NullPointerException.
        assertThrows(NullPointerException.class, () -> new SwitchTask(new androidx.room.QueryInterceptorDatabase() {
        }, "SELECT 1", List.of(), 23).run());
    }

    @Test
    public void flowWindowLayout() {
        Map<Object, Object> registered = new ConcurrentHashMap<>();
        WindowBackend backend = new WindowBackend() {
            public void registerLayoutChangeCallback(android.app.Activity activity, Executor executor, androidx.core.util.Consumer callback) {
                registered.put(callback, activity);
                // The backend emits the activity as soon as a callback registers, so collecting
                // yields one value.
                callback.accept(activity);
            }

            public void unregisterLayoutChangeCallback(androidx.core.util.Consumer callback) {
                registered.remove(callback);
            }
        };
        android.app.Activity activity = new android.app.Activity();
        Flow flow = new ActivityFlowProvider(new ActivityFlowProvider(backend)).windowLayoutInfo(activity);
        // The unconfined dispatcher starts collection on this thread; the callback stays
        // registered while the flow is collected.
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, done) -> flow.collect((value, c) -> got.add(value) ? Unit.INSTANCE : null, (Continuation) done));
        idle();
        assertEquals(List.of(activity), got);
        assertEquals(List.of(activity), new ArrayList<>(registered.values()));
        // Cancelling the job ends collection, which unregisters the callback.
        job.cancel(null);
        idle();
        assertTrue(registered.isEmpty());
    }

    @Test
    public void changePreferences() {
        CheckBoxPreference box = new CheckBoxPreference();
        SwitchPreference toggle = new SwitchPreference();
        SwitchPreferenceCompat refused = new SwitchPreferenceCompat();
        refused.setOnPreferenceChangeListener((preference, value) -> false);
        new TwoStateListener(box, 0).onCheckedChanged(null, true);
        new TwoStateListener(toggle, 1).onCheckedChanged(null, true);
        // A listener that answers false keeps the preference unchecked.
        new TwoStateListener(refused, 2).onCheckedChanged(null, true);
        assertTrue(box.checked && toggle.checked);
        assertFalse(refused.checked);
        // The number picks the preference type, so type 2 with a CheckBoxPreference fails the
        // cast.
        assertThrows(ClassCastException.class, () -> new TwoStateListener(box, 2).onCheckedChanged(null, false));
    }
}
