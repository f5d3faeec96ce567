/*
 * Lets one object serve as the callback for many unrelated library interfaces, covering camera,
 * media, image loading, window insets and Flutter replies. The integer kind picks the behaviour
 * and the untyped payload holds the object each callback works on. Constructors set both fields
 * together, and each method casts payload to the type it expects, so a method called on a holder
 * whose payload has another type fails with ClassCastException. Kind 7 wraps a ResolutionInfo and
 * sends equals, hashCode and toString to it, kind 6 checks options bundle targets, and kind 3
 * turns camera configuration results into CameraController state changes.
 */
package app.broadcast;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.util.Size;
import android.widget.TextView;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.SessionErrorListener;
import androidx.camera.core.impl.SurfaceClosedException;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.MutableOptionsBundle;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import androidx.media3.exoplayer.source.SequenceableLoaderCallback;
import androidx.media3.exoplayer.source.SequenceableLoader;
import androidx.media3.exoplayer.source.TrackGroupArray;

import playback.PlaybackUpdate;
import androidx.media3.common.TrackGroup;
import playback.UpdateListener;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsCompat.BuilderImpl;
import androidx.core.view.WindowInsetsCompat.BuilderImpl20;
import androidx.core.view.WindowInsetsCompat.BuilderImpl29;
import androidx.core.view.WindowInsetsCompat.BuilderImpl30;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import listeners.PositionListener;
import listeners.ResetListener;

import app.dispatch2.CameraController;
import app.dispatch2.CameraState;
import app.dispatch2.CaptureSession;
import app.dispatch2.SessionRegistry;

import androidx.core.util.Preconditions;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import androidx.camera.camera2.internal.SurfaceCloseTask;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.core.util.Consumer;
import androidx.camera.core.CameraState.StateError;
import androidx.camera.core.ResolutionInfo;
import androidx.camera.core.UseCase;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.LocalUriFetcher;
import io.flutter.plugin.common.MethodChannel;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;
import com.google.android.gms.common.internal.ClientSettings;
import errors.ErrorInfo;
import events.PositionTask;
import androidx.camera.core.impl.utils.executor.TaskExecutor;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.load.TypeReader;
import androidx.window.core.ConsumerHandler;
import androidx.window.core.ListenerSubscription;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.LocalUriFetcherFactory;
import com.bumptech.glide.load.model.UriLoader;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MergingMediaPeriod;
import androidx.camera.core.internal.TargetConfig;
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.core.impl.Quirk;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ClientCallbacks;
import com.google.android.gms.common.api.ClientContext;
import com.google.android.gms.common.api.ClientFactory;
import com.google.android.gms.common.api.SessionClient;
import session.SessionController;
import tasks.ControllerTask;
import tasks.HolderTask;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper;
import util.FieldHolder;
import androidx.window.layout.adapter.extensions.LayoutInfoMapper;
import androidx.work.impl.model.WorkSpec;

public class DispatchHolder implements PositionListener, ResetListener, FutureCallback, Resolver, UpdateListener, SequenceableLoaderCallback, ClientFactory, TypeReader, ByteArrayLoader.Converter, ModelLoaderFactory, LocalUriFetcherFactory {

    /**
     * Read by equals, hashCode, toString, onFailure, build(MultiModelLoaderFactory) and
     * updateConfiguredState to pick a branch; the other methods ignore it and rely only on
     * payload's type.
     */
    public int kind;
    /**
     * Must match what the methods to be called will cast it to; nothing checks this when it is
     * stored.
     */
    public Object payload;

    /**
     * The marker argument is not stored; kind is always 12 and payload a new counter starting at
     * zero.
     */
    public DispatchHolder(int marker) {
        this.kind = 12;
        this.payload = new AtomicInteger(0);
    }

    public DispatchHolder(int kind, int ignored) {
        // The second argument is ignored. The payload comes from initialPayload(kind).
        this(initialPayload(kind), kind);
        // Runs after the delegated constructor has stored the new bundle, because
        // applyTargetDefaults reads this.payload; it gives a fresh kind 6 bundle its target class
        // and a generated name.
        if (kind == 6) {
            applyTargetDefaults();
        }
    }

    /**
     * Static because it runs inside the this(...) call, before the instance exists. Kind 5 gets
     * the device quirks, kind 6 an empty options bundle, kind 11 an insets builder chosen by API
     * level.
     */
    private static Object initialPayload(int kind) {
        if (kind == 5) {
            return DeviceQuirks.get(Quirk.class);
        } else if (kind == 6) {
            return MutableOptionsBundle.create();
        } else if (kind == 11) {
            // API 30 and up get BuilderImpl30, 29 gets BuilderImpl29, and anything older
            // gets the legacy builder.
            return Build.VERSION.SDK_INT >= 30 ? new BuilderImpl30() :
                    Build.VERSION.SDK_INT >= 29 ? new BuilderImpl29() : new BuilderImpl20();
        }
        // Every other kind ends here, so kind 12 through this constructor gets an empty deque, not
        // the counter the one-argument constructor makes.
        return new ArrayDeque<>();
    }

    public DispatchHolder(final ActivityOptions activityOptions) {
        kind = 9;
        this.payload = activityOptions;
    }

    /**
     * Collects the name of each missing value into one message so a caller sees all problems at
     * once instead of only the first.
     */
    public DispatchHolder(Size size, Rect cropRect, int rotationDegrees) {
        kind = 7;
        FieldHolder holder = new FieldHolder(6);
        holder.first = size;
        holder.second = cropRect;
        holder.third = rotationDegrees;
        // Example: a null size and a null cropRect build the text " resolution cropRect", and the
        // exception reads "Missing required properties: resolution cropRect".
        String missing = "";
        if (((Size) holder.first) == null) {
            missing = "" + " resolution";
        }

        if (((Rect) holder.second) == null) {
            missing = missing + " cropRect";
        }

        if (((Integer) holder.third) == null) {
            missing = missing + " rotationDegrees";
        }

        // The payload is only created once every check has passed, so a thrown exception leaves no
        // half-built ResolutionInfo.
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        } else {
            this.payload = new ResolutionInfo((Size) holder.first, (Rect) holder.second, (Integer) holder.third);
        }
    }

    public DispatchHolder(TextView textView) {
        this.kind = 14;
        // The null check comes before the helper is built, so a null view fails here with the
        // given message.
        Preconditions.checkNotNull(textView, "textView cannot be null");
        this.payload = new EmojiTextViewHelper(textView);
    }

    /**
     * The defaults are applied at once, so a bundle whose TARGET_CLASS is not UseCase makes
     * construction throw.
     */
    public DispatchHolder(final MutableOptionsBundle bundle) {
        this.kind = 6;
        this.payload = bundle;
        applyTargetDefaults();
    }

    // Rejects a foreign target class, then pins the target class and fills in a target name if none is set.
    private void applyTargetDefaults() {
        Object targetName = null;
        Object targetClassValue = null;
        // retrieveOption throws IllegalArgumentException when the option is absent; catching it
        // leaves the value null, which the next checks treat as unset.
        try {
            targetClassValue = ((MutableOptionsBundle) this.payload).retrieveOption(TargetConfig.TARGET_CLASS);
        } catch (final IllegalArgumentException ex) {
        }
        final Class clazz = (Class) targetClassValue;
        // Only UseCase or an unset class is accepted. It is then written back, so later
        // reads always find it set.
        if (clazz != null && !clazz.equals(UseCase.class)) {
            // The message uses this.toString(), which for kind 6 is the default Object text.
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + clazz);
        }
        ((MutableOptionsBundle) this.payload).insertOption(TargetConfig.TARGET_CLASS, UseCase.class);
        try {
            targetName = ((MutableOptionsBundle) this.payload).retrieveOption(TargetConfig.TARGET_NAME);
        } catch (final IllegalArgumentException ex) {
        }
        // A name is generated only when none exists, so a name set by the caller survives; the
        // generated one is UseCase's canonical name, a dash and a random UUID, unique per holder.
        if (targetName == null) {
            ((MutableOptionsBundle) this.payload).insertOption(TargetConfig.TARGET_NAME, UseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
        }
    }

    /**
     * Starts the builder from an existing insets snapshot, using the same API level split as
     * initialPayload, so buildInsets returns insets based on it.
     */
    public DispatchHolder(final WindowInsetsCompat snapshot) {
        this.kind = 11;
        this.payload = ((Build.VERSION.SDK_INT >= 30) ? new BuilderImpl30(snapshot) : ((Build.VERSION.SDK_INT >= 29) ? new BuilderImpl29(snapshot) : new BuilderImpl20(snapshot)));
    }

    /**
     * The class loader is used by getConsumerClass and as the proxy loader in
     * registerWindowLayoutProxy.
     */
    public DispatchHolder(ClassLoader classLoader) {
        this.kind = 23;
        this.payload = classLoader;
    }

    /**
     * Stores the pair as given, with no checks, so the caller must match payload's type to the
     * kind and to the methods that will run.
     */
    public DispatchHolder(final Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public DispatchHolder(WorkSpec workDefinition) {
        this(workDefinition, 16);
    }

    /**
     * The merged period is the payload read by onContinueLoadingRequested and onChildPrepared.
     */
    public DispatchHolder(MergingMediaPeriod group) {
        this(group, 17);
    }

    /**
     * Hands the update to the controller's executor instead of handling it on the caller's thread,
     * so the work runs wherever that executor runs.
     */
    @Override
    public final void onPlaybackUpdate(PlaybackUpdate update) {
        SessionController controller = (SessionController) this.payload;
        controller.executor.execute(new ControllerTask(controller, 8, update));
    }

    @Override
    public final void onContinueLoadingRequested(SequenceableLoader source) {
        // Passes the merged period, not the child source, to its callback, so upstream sees one
        // combined loader.
        MergingMediaPeriod group = (MergingMediaPeriod) this.payload;
        group.callback.requestLoading(group);
    }

    public final WindowInsetsCompat buildInsets() {
        // Needs a kind 11 payload; each call builds insets from whatever the builder holds right
        // then.
        return ((BuilderImpl) this.payload).build();
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    /**
     * On success, only a kind 3 holder may move to CONFIGURED; the other kinds do nothing.
     */
    @Override
    public final void onSuccess(Object result) {
        updateConfiguredState();
    }

    @Override
    public void onFlagChanged(int flag) {
    }

    @Override
    public final boolean equals(final Object o) {
        // For kind 7, two holders are equal when their ResolutionInfo values are equal; any other
        // kind keeps identity equality.
        switch (kind) {
            case 7: {
                return o instanceof DispatchHolder && ((ResolutionInfo) this.payload).equals(((DispatchHolder) o).payload);
            }
            default:
                return super.equals(o);
        }
    }

    @Override
    public final Api.Client createClient(ClientContext context, Looper looper, ClientCallbacks callbacks, ClientSettings config) {
        // The payload must be the API options, and config.value is passed through unchanged.
        return new SessionClient(context, callbacks, (Api.ApiOptions) this.payload, config.value);
    }

    @Override
    public final void onFailure(Throwable th) {
        // Any kind but 3 treats payload as a CaptureSession that failed; kind 3 treats the failure
        // as a camera configuration error.
        switch (this.kind) {
            default: {
                ((CaptureSession) this.payload).finishClose();
                CaptureSession session = (CaptureSession) this.payload;
                SessionRegistry registry = session.registry;
                registry.onSessionFinished(session);
                // The registry is told the session finished outside the lock; only the removal
                // from its list holds the lock.
                synchronized (registry.lock) {
                    registry.sessions.remove(session);
                    return;
                }
            }
            case 3: {
                // A closed surface is matched to the first attached config that contains it, and
                // only that config's first error listener is told, posted on the main thread.
                if (th instanceof SurfaceClosedException) {
                    SessionConfig match = null;
                    DeferrableSurface surface = ((SurfaceClosedException) th).deferrableSurface;
                    for (SessionConfig candidate : ((CameraController) this.payload).attachState.getAttachedConfigs()) {
                        if (candidate.getSurfaces().contains(surface)) {
                            match = candidate;
                            break;
                        }
                    }
                    if (match != null) {
                        CameraController controller = (CameraController) this.payload;
                        TaskExecutor executor = CameraXExecutors.mainThreadExecutor();
                        List surfaces = match.errorListeners;
                        // A matched config with no error listeners, like a surface matching no
                        // config, ends with nothing posted.
                        if (!surfaces.isEmpty()) {
                            SessionErrorListener deferrable = (SessionErrorListener) surfaces.get(0);
                            controller.debugLog("Posting surface closed", new Throwable());
                            executor.execute(new SurfaceCloseTask(deferrable, 8, match));
                            return;
                        }
                    }
                    return;
                } else if (th instanceof CancellationException) {
                    ((CameraController) this.payload).debugLog("Unable to configure camera cancelled", null);
                    return;
                } else {
                    CameraState state = ((CameraController) this.payload).state;
                    CameraState opened = CameraState.OPENED;
                    // Any other error while OPENED is reported through setState with the same
                    // state and a StateError wrapping th; in other states the state is not
                    // touched.
                    if (state == opened) {
                        ((CameraController) this.payload).setState(opened, new StateError(4, th), true);
                    }
                    // Only access and timeout errors get an extra log line; other exception types
                    // end with no further logging.
                    if (th instanceof CameraAccessException) {
                        ((CameraController) this.payload).debugLog("Unable to configure camera due to " + th.getMessage(), null);
                    } else if (th instanceof TimeoutException) {
                        String message = "Unable to configure camera " + ((CameraController) this.payload).cameraInfo.cameraId + ", timeout!";
                        Logger.e("Camera2CameraImpl", message);
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final void onPositionChanged(int x, int y) {
        SessionController controller = (SessionController) this.payload;
        controller.executor.execute(new PositionTask(this, x, y, 1));
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 7: {
                // Matches equals, so equal kind 7 holders hash the same.
                return ((ResolutionInfo) this.payload).hashCode();
            }
            default:
                return super.hashCode();
        }
    }

    @Override
    public final ImageType getTypeAndRewind(DefaultImageHeaderParser parser) throws IOException {
        try {
            // The finally always rewinds the stream, even when getType throws; if reset itself
            // throws IOException, that replaces any exception from getType.
            return parser.getType((InputStream) this.payload);
        } finally {
            ((InputStream) this.payload).reset();
        }
    }

    @Override
    public void onCountChanged(int count) {
    }

    /**
     * Stores the completer on the FutureChain and returns a label that names the future in its own
     * toString.
     */
    @Override
    public final Object attachCompleter(Completer completer) {
        boolean unset = ((FutureChain) this.payload).completer == null; // Can only set the result, once..
        Preconditions.checkState("The result can only set once!", unset);
        ((FutureChain) this.payload).completer = completer;
        return "FutureChain[" + this.payload + "]";
    }

    @Override
    public final void onTimestamp(long timestamp) {
        // Zero also sets timestampReset, which is never cleared here. Example: 0 stores 0 and sets
        // the flag, while 500 only stores 500.
        if (timestamp == 0) {
            SessionController controller = (SessionController) this.payload;
            controller.timestampReset = true;
        }
        SessionController controller2 = (SessionController) this.payload;
        controller2.timestamp = timestamp;
    }

    @Override
    public final void onFinished() {
        SessionController controller = (SessionController) this.payload;
        // The flag is set before refresh runs, so refresh already sees the finished state.
        controller.finished = true;
        controller.refresh();
    }

    @Override
    public final DataFetcher build(Uri uri) {
        // Each call makes a new fetcher for the given Uri, reading through the payload's
        // ContentResolver.
        return new LocalUriFetcher(0, (ContentResolver) this.payload, uri);
    }

    @Override
    public final void onReset() {
        SessionController controller = (SessionController) this.payload;
        // The reset is handed to the controller's executor with this holder, not handled on the
        // caller's thread.
        controller.executor.execute(new HolderTask(this, 2));
    }

    /**
     * Flutter expects one reply per result, so only one of notifySuccess or notifyError should run
     * for a holder.
     */
    public final void notifySuccess(boolean value) {
        MethodChannel.Result result = (MethodChannel.Result) this.payload;
        result.success(value);
    }

    public final void notifyError(ErrorInfo errorInfo) {
        MethodChannel.Result result = (MethodChannel.Result) this.payload;
        // The error code is the ErrorInfo's toString, the message is its detail, and no details
        // object is sent.
        result.error(errorInfo.toString(), errorInfo.getDetail(), null);
    }

    @Override
    public final Object convert(byte[] bytes) {
        // ByteArrayInputStream reads the given array without copying it, so changes to bytes made
        // later are seen by the stream.
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Called once for each child that finishes preparing; only the call that brings pendingCount
     * to zero or below merges the track groups and tells the callback once.
     */
    public final void onChildPrepared() {
        MergingMediaPeriod group = (MergingMediaPeriod) this.payload;
        group.pendingCount--;
        if (group.pendingCount > 0) {
            // Other children have not finished preparing yet.
            return;
        }
        // The first pass only adds up group counts to size the array. Example: children with 2 and
        // 3 groups give 5 slots.
        int totalGroupCount = 0;
        for (MediaPeriod child : ((MergingMediaPeriod) this.payload).children) {
            child.assertPrepared();
            totalGroupCount += child.trackGroups.length;
        }
        TrackGroup[] combinedGroups = new TrackGroup[totalGroupCount];
        int idx = 0;
        // The second pass copies the groups in child order, so in the example slots 0 to 1 come
        // from the first child and 2 to 4 from the second.
        for (MediaPeriod child : ((MergingMediaPeriod) this.payload).children) {
            child.assertPrepared();
            int groupCount = child.trackGroups.length;
            for (int i = 0; i < groupCount; i++) {
                child.assertPrepared();
                combinedGroups[idx++] = child.trackGroups.get(i);
            }
        }
        ((MergingMediaPeriod) this.payload).trackGroups = new TrackGroupArray(combinedGroups);
        ((MergingMediaPeriod) this.payload).callback.onPrepared((MergingMediaPeriod) this.payload);
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 7: {
                // Kind 7 prints as its ResolutionInfo; the other kinds use the default Object
                // text.
                return ((ResolutionInfo) this.payload).toString();
            }
            default:
                return super.toString();
        }
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory registry) {
        switch (kind) {
            case 28: {
                // Kind 28 wraps a Uri-to-InputStream loader from the registry. Every other kind
                // builds a UriLoader around this holder as its fetcher factory.
                return new ResourceLoader(((Resources) this.payload), registry.build(Uri.class, InputStream.class));
            }
            default: {
                return new UriLoader(this);
            }
        }
    }

    public final Class getConsumerClass() throws ClassNotFoundException {
        // Loads the class by name through the payload loader at each call; an absent class throws
        // ClassNotFoundException.
        return ((ClassLoader) this.payload).loadClass("java.util.function.Consumer");
    }

    /**
     * Wraps callback and mapper in a dynamic proxy that implements Consumer, adds it through the
     * component's reflective addWindowLayoutInfoListener, and returns a subscription holding the
     * remove method, the component and that same proxy, so the same instance can later be removed.
     */
    public final ListenerSubscription registerWindowLayoutProxy(Object component, Consumer callback, Activity activity, LayoutInfoMapper mapper) {
        try {
            Object[] args = new Object[2];
            args[0] = activity;
            ConsumerHandler handler = new ConsumerHandler(callback, mapper);
            Object proxy = Proxy.newProxyInstance((ClassLoader) this.payload, new Class[]{this.getConsumerClass()}, handler);
            args[1] = proxy;
            // The arguments match the looked-up parameter order, Activity first and then the
            // Consumer proxy.
            component.getClass().getMethod("addWindowLayoutInfoListener", Activity.class, this.getConsumerClass()).invoke(component, args);
            Method removeMethod = component.getClass().getMethod("removeWindowLayoutInfoListener", this.getConsumerClass());
            return new ListenerSubscription(removeMethod, component, proxy);
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; the throw only lets the method end without a return
            // value, and any reflection or class loading failure escapes unchecked.
            throw sneakyThrow(undeclared);
        }
    }

    public final void updateConfiguredState() {
        switch (kind) {
            default:
                return;
            case 3: {
                // Moves to CONFIGURED only when the tracker status is 2 and the camera is OPENED;
                // in any other case the state stays as it is.
                if (((CameraController) this.payload).sessionTracker.status == 2 &&
                        ((CameraController) this.payload).state == CameraState.OPENED) {
                    ((CameraController) this.payload).moveToState(CameraState.CONFIGURED);
                }
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at run time and the original throwable, checked
        // or not, escapes unchanged.
        throw (T) thrown;
    }

}
