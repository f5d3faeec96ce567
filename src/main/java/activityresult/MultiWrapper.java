/*
 * Adapts a single stored delegate object to many unrelated interfaces: menus, futures, fonts,
 * content info, activity results, media codecs, video graphs, web messages and image loading. Each
 * constructor picks a kind tag and a delegate; several constructors build the delegate themselves.
 * Most interface methods cast delegate to the one type they need, so a caller may only use the
 * methods that match what its constructor stored; any other call throws ClassCastException. The
 * methods that switch on kind (onCloseMenu, onOpenSubMenu, onSuccess, onFailure, toString, build)
 * use it to choose both the delegate type and the behaviour.
 */
package activityresult;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.res.AssetManager;
import android.media.AudioAttributes;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ContentInfo;
import android.view.Window;
import android.webkit.WebView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.core.util.Pools;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.inputmethod.InputContentInfoCompatApi25Impl;
import androidx.fragment.app.LaunchedFragmentInfo;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.internal.JavaScriptReplyProxyImpl;
import androidx.webkit.internal.ReplyProxyPeerFactory;
import androidx.webkit.internal.WebMessageAdapter;
import androidx.work.impl.WorkDatabase;

import androidx.camera.core.SurfaceOutput;

import app.core.TimestampHolder;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListeningExecutorService;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import androidx.camera.core.processing.CloseSurfaceOutputTask;

import app.broadcast.AppCompatDelegateImpl;

import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;
import io.flutter.plugin.common.BasicMessageChannel;
import androidx.media3.exoplayer.audio.AudioEventDispatcher;
import androidx.core.view.inputmethod.InputContentInfoCompatBaseImpl;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.camera.core.processing.SurfaceOutputImpl;
import androidx.media3.common.AudioAttributesApi29;
import androidx.media3.common.AudioAttributesApi32;
import androidx.media3.common.ColorInfo;
import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.Effect;
import androidx.media3.common.VideoCompositorSettings;
import androidx.media3.common.VideoFrameProcessorFactory;
import androidx.media3.common.VideoGraph;
import androidx.media3.common.VideoGraphFactory;
import androidx.media3.common.VideoGraphListener;
import androidx.media3.common.util.Util;
import androidx.media3.decoder.CryptoInfo;
import androidx.media3.effect.Presentation;
import androidx.media3.effect.SingleInputVideoGraph;
import androidx.media3.exoplayer.audio.AudioEventRunnable;
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer;
import androidx.media3.exoplayer.mediacodec.MediaCodecBufferEnqueuer;

import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuPresenter;

import androidx.webkit.WebMessageListener;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;

import app.dispatch2.StatefulCaptureSession;
import com.bumptech.glide.load.data.AssetPathFetcher;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.graphics.TypefaceCompatBaseImpl.StyleExtractor;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import com.bumptech.glide.load.engine.ResourceListener;
import com.bumptech.glide.load.engine.EngineJob;
import com.bumptech.glide.load.engine.EngineJobFactory;
import com.bumptech.glide.load.engine.EngineJobListener;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.load.model.AssetFetcherFactory;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.load.resource.bitmap.EndOfFileException;
import com.bumptech.glide.load.resource.bitmap.ImageReader;
import com.bumptech.glide.util.pool.ObjectFactory;

public class MultiWrapper implements MenuPresenter.Callback,
        FutureCallback, ReadableConfig, StyleExtractor, ContentInfoCompat.Compat, ActivityResultCallback, MediaCodecBufferEnqueuer, f3.d_2, r4.EntryLookup, VideoGraphFactory, WebMessageListenerBoundaryInterface, ObjectFactory, ModelLoaderFactory, AssetFetcherFactory, ImageReader {

    /**
     * The one wrapped object, set once by a constructor. Its runtime type depends on the
     * constructor used, and each method casts it at call time rather than at construction.
     */
    public final Object delegate;
    /**
     * Public and not final, so it can change after construction; that changes which branch the
     * switching methods take, while delegate stays the same object.
     */
    public int kind;

    /**
     * Gives the same kind and delegate as MultiWrapper(20).
     */
    public MultiWrapper() {
        this.kind = 20;
        delegate = new TimestampHolder(-9223372036854775807L);
    }

    @Override
    public final AssetPathFetcher buildFetcher(AssetManager assetManager, String assetPath) {
        return new AssetPathFetcher(assetManager, assetPath, 1);
    }

    @Override
    public final boolean isItalic(Object item) {
        return ((FontFileResourceEntry) item).italic;
    }

    @Override
    public final int getUInt16() throws IOException {
        // Big-endian: the left call runs first and supplies the high byte. Bytes 0x12 then 0x34
        // give 0x1234. At end of stream getUInt8 throws.
        return getUInt8() << 8 | getUInt8();
    }

    @Override
    public final int read(int length, byte[] buffer) throws IOException {
        int read, offset;
        offset = 0;
        read = 0;
        while (offset < length) {
            read = ((InputStream) delegate).read(buffer, offset, length - offset);
            if (read != -1) {
                offset += read;
            } else {
                break;
            }
        }
        // Throws only when the stream was already at its end before any byte was read; a short
        // read that got some bytes returns the short count instead.
        if (offset == 0 && read == -1) {
            throw new EndOfFileException();
        }
        return offset;
    }

    @Override
    public final ContentInfo getWrapped() {
        return (ContentInfo) delegate;
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) delegate).getSource();
    }

    @Override
    public final r4.Entry getEntry(String name) throws r4.LookupException {
        return new ze.WrappedEntry(((r4.EntryLookup) this.delegate).getEntry(name));
    }

    /**
     * Needs the MediaCodecAudioRenderer delegate of kind 16. The error is always logged; it is
     * also posted to the event dispatcher only when that dispatcher has a handler, and is
     * otherwise dropped after logging.
     */
    public final void onAudioSinkError(Exception error) {
        androidx.media3.common.util.Log.e("MediaCodecAudioRenderer", "Audio sink error", error);
        AudioEventDispatcher eventDispatcher = ((MediaCodecAudioRenderer) this.delegate).eventDispatcher;
        Handler handler = (Handler) eventDispatcher.handler;
        if (handler != null) {
            handler.post(new AudioEventRunnable(eventDispatcher, error, 1));
        }
    }

    @Override
    public final void queueInputBuffer(int index, int size, long presentationTime, int flags) {
        ((MediaCodec) this.delegate).queueInputBuffer(index, 0, size, presentationTime, flags);
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean closeAll) {
        switch (this.kind) {
            case 1:
                ((AppCompatDelegateImpl) this.delegate).checkCloseActionMenu(menu);
                return;
            default:
                if (menu instanceof SubMenuBuilder) {
                    menu.getRootMenu().close(false);
                }
                MenuPresenter.Callback callback = ((ActionMenuPresenter) this.delegate).callback;
                if (callback != null) {
                    callback.onCloseMenu(menu, closeAll);
                }
                return;
        }
    }

    @Override
    public final Object create() {
        EngineJobFactory holder = (EngineJobFactory) this.delegate;
        return new EngineJob((GlideExecutor) holder.diskCacheExecutor, (GlideExecutor) holder.sourceExecutor, (GlideExecutor) holder.sourceUnlimitedExecutor, (GlideExecutor) holder.animationExecutor, (EngineJobListener) holder.engineJobListener,
                (ResourceListener) holder.resourceListener, (Pools.Pool) holder.pool);
    }

    @Override
    public final void onSuccess(Object value) {
        switch (this.kind) {
            case 4:
                break;
            default:
                SurfaceOutput output = (SurfaceOutput) value;
                // Calling getClass on a null value throws NullPointerException before the
                // processor is touched.
                output.getClass();
                DefaultSurfaceProcessor target = (DefaultSurfaceProcessor) ((BasicMessageChannel) this.delegate).messenger;
                if (target.isReleased.get()) {
                    ((SurfaceOutputImpl) output).close();
                } else {
                    target.executeSafely(new androidx.camera.core.processing.AddSurfaceOutputTask(target, 20, output), new CloseSurfaceOutputTask(output, 14));
                }
                break;
        }
    }

    @Override
    public final void queueSecureInputBuffer(int index, CryptoInfo cryptoInfo, long presentationTime, int flags) {
        ((MediaCodec) this.delegate).queueSecureInputBuffer(index, 0, cryptoInfo.frameworkCryptoInfo, presentationTime, flags);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void onFailure(Throwable error) {
        switch (this.kind) {
            case 4:
                // Holds the session lock, so the stop and the state check happen together.
                synchronized (((StatefulCaptureSession) this.delegate).sessionLock) {
                    ((StatefulCaptureSession) this.delegate).opener.impl.stop();
                    switch (((StatefulCaptureSession) this.delegate).state) {
                        case OPENING:
                        case CLOSED:
                        case RELEASING:
                            // Only OPENING, CLOSED and RELEASING react. Cancellations are ignored;
                            // any other error is logged and then finishRelease() is called.
                            if (!(error instanceof CancellationException)) {
                                Logger.e("CaptureSession", "Opening session with fail " + ((StatefulCaptureSession) this.delegate).state, error);
                                ((StatefulCaptureSession) this.delegate).finishRelease();
                            }
                            break;
                        default:
                            break;
                    }
                }
                break;
            default:
                Logger.e("SurfaceProcessorNode", "Downstream node failed to provide Surface.", error);
                break;
        }
    }

    @Override
    public final Config getConfig() {
        return (Config) this.delegate;
    }

    @Override
    public final String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) delegate).getFlags();
    }

    @Override
    public final void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean isMainFrame, InvocationHandler invocationHandler2) {
        WebMessageCompat message = WebMessageAdapter.webMessageCompatFromBoundaryInterface((WebMessageBoundaryInterface)
                BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface.class, invocationHandler));
        if (message != null) {
            JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(JsReplyProxyBoundaryInterface.class,
                    invocationHandler2);
            Object peer = jsReplyProxyBoundaryInterface.getOrCreatePeer(
                    new ReplyProxyPeerFactory(jsReplyProxyBoundaryInterface, 0));
            ((WebMessageListener) this.delegate).onPostMessage(webView, message, uri, isMainFrame,
                    (JavaScriptReplyProxyImpl) peer);
        }
    }

    @Override
    public final ClipData getClip() {
        return ((ContentInfo) delegate).getClip();
    }

    @Override
    public final ImmutableList getEntries(int index) {
        return ((r4.EntryLookup) this.delegate).getEntries(index);
    }

    @Override
    public final void onActivityResult(Object value) {
        StringBuilder message;
        ActivityResult result = (ActivityResult) value;
        FragmentManager fragmentManager = (FragmentManager) this.delegate;
        // The entry is removed even when its fragment is no longer active, so one result always
        // uses up one request.
        LaunchedFragmentInfo request = (LaunchedFragmentInfo) fragmentManager.launchedFragments.pollLast();
        if (request == null) {
            message = new StringBuilder("No Activities were started for result for ");
            message.append(this);
            Log.w("FragmentManager", message.toString());
        } else {
            String who = request.who;
            Fragment fragment = fragmentManager.fragmentStore.findActiveFragment(who);
            if (fragment == null) {
                message = new StringBuilder("Activity result delivered for unknown Fragment ");
                message.append(who);
                Log.w("FragmentManager", message.toString());
            } else {
                fragment.onActivityResult(request.requestCode, result.resultCode, result.data);
            }
        }
    }

    @Override
    public final void setParameters(Bundle bundle) {
        ((MediaCodec) this.delegate).setParameters(bundle);
    }

    @Override
    public final void shutdown() {
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        long skipped;
        long remaining = 0;
        if (byteCount < remaining) {
            return 0;
        }
        remaining = byteCount;
        while (remaining > 0) {
            skipped = ((InputStream) delegate).skip(remaining);
            if (skipped <= 0) {
                // Fall back to reading a single byte when skip makes no progress.
                if (((InputStream) delegate).read() == -1) {
                    return byteCount - remaining;
                }
                remaining--;
            } else {
                remaining -= skipped;
            }
        }
        return byteCount - remaining;
    }

    @Override
    public final void start() {
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 11:
                return "ContentInfoCompat{" + (ContentInfo) delegate + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final short getUInt8() throws IOException {
        int read = ((InputStream) delegate).read();
        if (read != -1) {
            return (short) read;
        }
        throw new EndOfFileException();
    }

    @Override
    public final VideoGraph create(Context context, ColorInfo outputInfo, DebugViewProvider viewProvider, VideoGraphListener listener, ListeningExecutorService executor,
            VideoCompositorSettings settings, ImmutableList effects, long timestampOffset) {
        int index = 0;
        Presentation presentation = null;

        // The last Presentation in the list wins. presentation stays null when none is present.
        while (index < effects.size()) {
            Effect effect = (Effect) effects.get(index);

            if (effect instanceof Presentation) {
                presentation = (Presentation) effect;
            }
            index++;
        }
        return new SingleInputVideoGraph(context, (VideoFrameProcessorFactory) this.delegate, outputInfo,
                listener, viewProvider, executor, settings, presentation, timestampOffset);
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
        // Kind 27 needs an AssetManager delegate; every other kind needs a ModelCache.
        switch (this.kind) {
            case 27:
                // Passes this wrapper, which implements AssetFetcherFactory, as the second
                // argument to the loader.
                return new AssetUriLoader((AssetManager) this.delegate, this);
            default:
                return new HttpGlideUrlLoader((ModelCache) this.delegate);
        }
    }

    @Override
    public final void teardown() {
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menu) {
        switch (this.kind) {
            case 1:
                Window.Callback callback = ((AppCompatDelegateImpl) this.delegate).getWindowCallback();
                if (callback != null) {
                    callback.onMenuOpened(108, menu);
                }
                return true;

            default:
                ActionMenuPresenter presenter = (ActionMenuPresenter) this.delegate;
                // The root menu (presenter.menu) is never forwarded and gives false. Kind 1 always
                // returns true.
                if (menu != presenter.menu) {
                    ((SubMenuBuilder) menu).item.getClass();
                    MenuPresenter.Callback presenterCallback = presenter.callback;
                    if (presenterCallback != null) {
                        return presenterCallback.onOpenSubMenu(menu);
                    }
                }
                return false;
        }
    }

    @Override
    public final int getWeight(Object item) {
        return ((FontFileResourceEntry) item).weight;
    }

    /**
     * Only kinds 19, 20 and 28 build their own delegate. Any other value becomes kind 6 with a
     * looked-up Quirk, so MultiWrapper(5) has kind 6.
     */
    public MultiWrapper(int kind) {
        this.kind = kind;
        // Kind 20 gets the same TimestampHolder delegate as the no-argument constructor.
        if (kind != 19) {
            if (kind != 20) {
                if (kind != 28) {
                    this.kind = 6;
                    this.delegate = androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.get(androidx.camera.core.impl.Quirk.class);
                } else {
                    this.delegate = new ModelCache();
                }
            } else {
                this.kind = 20;
                this.delegate = new TimestampHolder(-9223372036854775807L);
            }
        } else {
            this.delegate = new wd.e_2(0);
        }
    }

    public MultiWrapper(Uri uri1, ClipDescription clipDescription1, Uri uri2) {
        this.kind = 12;
        // From API 25 the InputContentInfoCompatApi25Impl form is used; older releases get InputContentInfoCompatBaseImpl.
        if (Build.VERSION.SDK_INT >= 25) {
            this.delegate = new InputContentInfoCompatApi25Impl(uri1, clipDescription1, uri2);
        } else {
            this.delegate = new InputContentInfoCompatBaseImpl(uri1, clipDescription1, uri2, 13, 0);
        }
    }

    /**
     * Kind 11. A null argument throws NullPointerException through throw null, so delegate is
     * never null for this kind.
     */
    public MultiWrapper(ContentInfo contentInfo) {
        this.kind = 11;
        if (contentInfo == null) {
            throw null;
        }
        this.delegate = contentInfo;
    }

    /**
     * Kind 25. A null database fails the Kotlin null check before anything is stored.
     */
    public MultiWrapper(WorkDatabase workDatabase) {
        this.kind = 25;
        Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        this.delegate = workDatabase;
    }

    /**
     * Kind 15. Converts media3 audio attributes into a platform AudioAttributes. The capture
     * policy is copied only from SDK 29 on and spatialization behaviour only from SDK 32 on; on
     * older releases those two values are left out of the result.
     */
    public MultiWrapper(androidx.media3.common.AudioAttributes attributes) {
        this.kind = 15;
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(attributes.contentType).setFlags(attributes.flags).setUsage(attributes.usage);
        int sdkInt = Util.SDK_INT;
        if (sdkInt >= 29) {
            AudioAttributesApi29.setAllowedCapturePolicy(builder, attributes.allowedCapturePolicy);
        }
        if (sdkInt >= 32) {
            AudioAttributesApi32.setSpatializationBehavior(builder, attributes.spatializationBehavior);
        }
        this.delegate = builder.build();
    }

    /**
     * The kind argument is ignored, and the result is always kind 15.
     */
    public MultiWrapper(androidx.media3.common.AudioAttributes attributes, int kind) {
        this(attributes);
        this.kind = 15;
    }

    /**
     * Kind 5. The delegate is the value of a ValueQuirk when quirks has one and null otherwise, so
     * code reading a kind 5 delegate must allow for null.
     */
    public MultiWrapper(androidx.camera.core.impl.Quirks quirks) {
        this.kind = 5;
        androidx.camera.core.impl.ValueQuirk quirk = (androidx.camera.core.impl.ValueQuirk) quirks.get(androidx.camera.core.impl.ValueQuirk.class);
        this.delegate = quirk == null ? null : quirk.value;
    }

    /**
     * Stores any value with any kind and does no check that the two match; a mismatch only shows
     * up when a method casts delegate.
     */
    public MultiWrapper(Object value, int kind) {
        this.kind = kind;
        this.delegate = value;
    }

    /**
     * Kind 16, the kind that onAudioSinkError expects.
     */
    public MultiWrapper(MediaCodecAudioRenderer renderer) {
        this(renderer, 16);
        this.kind = 16;
    }

    public MultiWrapper(s2.i_2 value) {
        this(value, 17);
        this.kind = 17;
    }

    /**
     * Kind 13. Holds a new AtomicBoolean starting at the given value.
     */
    public MultiWrapper(boolean initialValue) {
        this.kind = 13;
        this.delegate = new AtomicBoolean(initialValue);
    }
}
