/*
 * Robolectric tests that drive camera-pipeline helpers built from hand-made Android, CameraX and
 * Flutter objects, then assert on the state, futures and messages that result. Two `result`
 * overloads make TotalCaptureResult values: one carries a request tag and flash mode for the
 * completer checks, the other a sensor timestamp and AE state for the convergence listeners.
 * `plane` and `frame` fake Image planes for the YUV extraction test. Objects are built inside the
 * test that uses them, except DeviceQuirks.all.quirks, which is static and shared, so
 * torchAndCaptureChecks clears it after adding a quirk.
 */
package app.dispatch2;

import static java.util.Arrays.asList;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static app.Calls.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.camera2.*;
import android.hardware.camera2.impl.CameraMetadataNative;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.media.Image;
import android.os.*;
import android.util.*;
import androidx.camera.core.impl.*;
import app.broadcast.DispatchHolder;
import app.broadcast.MultiplexReceiver;
import app.util.StateHolder;
import androidx.concurrent.futures.ResolvableFuture;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugins.camera.CameraFeatures;
import io.flutter.plugins.camera.DartMessenger;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Function;
import androidx.camera.core.internal.TargetConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class CameraJobsTest {
    /**
     * HDR10 encoding at 10-bit depth; buildStreamSpec uses it as the dynamic range that must
     * survive a copy of a built StreamSpec.
     */
    static final androidx.camera.core.DynamicRange HDR = new androidx.camera.core.DynamicRange(androidx.camera.core.DynamicRange.ENCODING_HDR10, 10);

    /**
     * Builds a result whose request holds the given tag and FLASH_MODE value over empty metadata;
     * torchAndCaptureChecks feeds these to CaptureResultCheck.
     */
    static TotalCaptureResult result(Object tag, Integer flash) {
        CaptureRequest.Builder request = new CaptureRequest.Builder(new CameraMetadataNative(), false, -1, "0", new HashSet<>());
        request.set(CaptureRequest.FLASH_MODE, flash);
        request.setTag(tag);
        return new TotalCaptureResult("0", new CameraMetadataNative(), request.build(), 0, 0L, new ArrayList<>(), 0, new android.hardware.camera2.impl.PhysicalCaptureResultInfo[0]);
    }

    /**
     * Builds a result carrying only a sensor timestamp and an AE state; timestamps are on the same
     * scale as the TimeoutCaptureListener timeout, so 1_000_000_000L of timeout spans
     * 5_000_000_000L to 6_000_000_000L.
     */
    static TotalCaptureResult result(long time, int ae) {
        return TotalCaptureResultBuilder.newBuilder().set(CaptureResult.SENSOR_TIMESTAMP, time).set(CaptureResult.CONTROL_AE_STATE, ae).build();
    }

    @Test
    public void torchAndCaptureChecks() throws Exception {
        // A direct executor makes the handler futures below resolve inline, so their state can be
        // asserted right after creation.
        TorchController torch = new TorchController(Runnable::run);
        // The assertions show the request made with true is done at once with torchOn still false,
        // while the request made with false stays pending until a capture result matches it.
        Future first = androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(new ProxyRetentionHandler(torch, true));
        Future off = androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(new ProxyRetentionHandler(torch, false));
        assertTrue(first.isDone() && !torch.torchOn);
        CaptureResultCheck torchCheck = new CaptureResultCheck(torch, 0);
        // A result whose request has flash mode 2 is not a match and leaves `off` pending.
        assertFalse(torchCheck.matches(result(null, 2)) || off.isDone());
        // A result with a null flash mode completes `off` and clears torch.pendingCompleter, as
        // the next assertion checks.
        torchCheck.matches(result(null, null));
        assertTrue(off.isDone() && torch.pendingCompleter == null);

        androidx.camera.camera2.interop.Camera2CameraControl session = new androidx.camera.camera2.interop.Camera2CameraControl();
        ResolvableFuture applied = new ResolvableFuture();
        session.pendingCompleter = applied;
        CaptureResultCheck controlCheck = new CaptureResultCheck(session, 1);
        // Matching goes by the "Camera2CameraControl" tag value against the pending completer's
        // hashCode, so hashCode + 1 leaves `applied` unresolved.
        controlCheck.matches(result(new TagBundle(Collections.singletonMap("Camera2CameraControl", applied.hashCode() + 1)), null));
        assertFalse(applied.isDone());
        controlCheck.matches(result(new TagBundle(Collections.singletonMap("Camera2CameraControl", applied.hashCode())), null));
        assertTrue(applied.isDone() && session.pendingCompleter == null);

        // The first result's timestamp starts the window; at 5_500_000_000L the AE state is 2,
        // which meets the condition half a second into a 1_000_000_000L window, so the future
        // yields that same result.
        TimeoutCaptureListener converge = new TimeoutCaptureListener(1_000_000_000L, new ConvergenceCondition(1));
        assertFalse(converge.matches(result(5_000_000_000L, 1)));
        TotalCaptureResult converged = result(5_500_000_000L, 2);
        assertTrue(converge.matches(converged));
        assertSame(converged, converge.future.get(1, SECONDS));
        TimeoutCaptureListener timeout = new TimeoutCaptureListener(1_000_000_000L, new ConvergenceCondition(1));
        // Timestamps 5_000_000_000L and 6_000_000_000L are exactly one timeout apart and do not
        // end the wait; a timestamp 1 past that does, and the future then holds null rather than a
        // result.
        assertFalse(timeout.matches(result(5_000_000_000L, 1)) || timeout.matches(result(6_000_000_000L, 1)));
        assertTrue(timeout.matches(result(6_000_000_001L, 1)));
        assertNull(timeout.future.get(1, SECONDS));
        // With a zero timeout the very first result matches, even with AE state 1.
        assertTrue(new TimeoutCaptureListener(0, new ConvergenceCondition(0)).matches(result(1L, 1)));

        MeteringRepeatingProvider metering = new MeteringRepeatingProvider();
        assertEquals(CaptureType.METERING_REPEATING, metering.getCaptureType());
        // The provider's config is expected to be a MutableOptionsBundle whose session-config
        // unpacker is a SessionOptionUnpacker.
        assertTrue(((MutableOptionsBundle) metering.getConfig()).retrieveOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER) instanceof SessionOptionUnpacker);
        CameraCharacteristics chars = ShadowCameraCharacteristics.newCameraCharacteristics();
        // Characteristics without the recommended ten-bit profile key give no dynamic range; once
        // HLG10 is set, the reader reports HLG encoding at 10 bits.
        assertNull(CameraProfileReader.readDynamicRangeProfile(new androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat(chars)));
        shadowOf(chars).set(CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE, DynamicRangeProfiles.HLG10);
        androidx.camera.core.DynamicRange hlg = CameraProfileReader.readDynamicRangeProfile(new androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat(chars));
        assertEquals(asList(androidx.camera.core.DynamicRange.ENCODING_HLG, 10), asList(hlg.encoding, hlg.bitDepth));

        assertFalse(new app.init.FeatureGate(Runnable::run).enabled);
        // FeatureGate reads the shared DeviceQuirks list when constructed; adding EnabledQuirk
        // flips `enabled`, and the clear afterwards keeps the quirk from leaking into other tests.
        androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.all.quirks.add(new androidx.camera.camera2.internal.compat.quirk.EnabledQuirk());
        assertTrue(new app.init.FeatureGate(Runnable::run).enabled);
        androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.all.quirks.clear();
        // The stream body throws AssertionError if run, so the IllegalStateException that
        // assertThrows expects has to come from TaskConsumer.accept itself.
        capture.CaptureRequest stream = () -> { throw new AssertionError("started"); };
        assertThrows(IllegalStateException.class, () -> new app.init.TaskConsumer(new workmodel.TaskTarget(this), 0).accept(stream));
    }

    @Test
    public void buildStreamSpec() {
        Size size = new Size(640, 480);
        Range<Integer> fps = new Range<>(15, 30);
        // Wrapping an already built StreamSpec in a new StateHolder copies all four fields; a null
        // implementationOptions is accepted, so that field is optional.
        androidx.camera.core.impl.StreamSpec copy = new StateHolder(new StateHolder((Object) size, HDR, fps, null).build()).build();
        assertEquals(asList(size, HDR, fps, null), asList(copy.resolution, copy.dynamicRange, copy.expectedFrameRateRange, copy.implementationOptions));
        // The message lists every missing required property, in the order resolution then
        // expectedFrameRateRange, separated by single spaces.
        Exception e = assertThrows(IllegalStateException.class, () -> new StateHolder(null, (Object) HDR, null, null).build());
        assertEquals("Missing required properties: resolution expectedFrameRateRange", e.getMessage());
        e = assertThrows(IllegalStateException.class, () -> new StateHolder((Object) size, null, fps, null).build());
        assertEquals("Missing required properties: dynamicRange", e.getMessage());
    }

    @Test
    public void useCaseConfigDefaults() {
        MutableOptionsBundle bundle = MutableOptionsBundle.create();
        // With an empty bundle, DispatchHolder fills TARGET_CLASS with UseCase and a TARGET_NAME
        // that starts with the class name plus a hyphen.
        new DispatchHolder(bundle);
        assertEquals(androidx.camera.core.UseCase.class, bundle.retrieveOption(TargetConfig.TARGET_CLASS));
        assertTrue(((String) bundle.retrieveOption(TargetConfig.TARGET_NAME)).startsWith("androidx.camera.core.UseCase-"));
        bundle.insertOption(TargetConfig.TARGET_NAME, "mine");
        // A TARGET_NAME already in the bundle is kept rather than overwritten.
        new DispatchHolder(bundle);
        assertEquals("mine", bundle.retrieveOption(TargetConfig.TARGET_NAME));
        MutableOptionsBundle foreign = MutableOptionsBundle.create();
        foreign.insertOption(TargetConfig.TARGET_CLASS, String.class);
        // A bundle whose TARGET_CLASS is not UseCase, here String, is rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new DispatchHolder(foreign));

        // The three-argument form acts as a value type: the toString layout, hashCode and equals
        // are all based on size, crop rect and rotation.
        DispatchHolder info = new DispatchHolder(new Size(4, 3), new Rect(0, 0, 4, 2), 90);
        assertEquals("ResolutionInfo{resolution=4x3, cropRect=Rect(0, 0 - 4, 2), rotationDegrees=90}", info.toString());
        assertEquals(new DispatchHolder(new Size(4, 3), new Rect(0, 0, 4, 2), 90).hashCode(), info.hashCode());
        assertEquals(new DispatchHolder(new Size(4, 3), new Rect(0, 0, 4, 2), 90), info);
        // The int rotation cannot be missing, so only resolution and cropRect are named when both
        // objects are null.
        Exception e = assertThrows(IllegalStateException.class, () -> new DispatchHolder(null, null, 0));
        assertEquals("Missing required properties: resolution cropRect", e.getMessage());
    }

    @Test
    public void captureSessionCallbacks() {
        CameraController cam = new CameraController();
        DispatchHolder h = new DispatchHolder(cam, 3);
        cam.state = CameraState.OPENED;
        // With sessionTracker.status at its starting value, success leaves the camera OPENED; only
        // after status is set to 2 does it move to CONFIGURED.
        h.onSuccess(null);
        assertEquals(CameraState.OPENED, cam.state);
        cam.sessionTracker.status = 2;
        h.onSuccess(null);
        assertEquals(CameraState.CONFIGURED, cam.state);
        cam.state = CameraState.OPENED;
        // Cancellation records no error, while a TimeoutException sets an error with code 4.
        h.onFailure(new CancellationException());
        assertNull(cam.error);
        h.onFailure(new TimeoutException());
        assertEquals(4, cam.error.code);

        DeferrableSurface surface = new DeferrableSurface();
        List<Object> told = new ArrayList<>();
        SessionConfig config = new SessionConfig(asList(surface), asList((c, err) -> told.add(c)));
        cam.attachState.attached.add(new SessionConfig(asList(new DeferrableSurface()), asList((c, err) -> told.add("other"))));
        cam.attachState.attached.add(config);
        // Only the attached config whose surface list contains the closed surface has its error
        // listener called; the config holding a different surface adds nothing to `told`.
        h.onFailure(new SurfaceClosedException("closed", surface));
        idle();
        assertEquals(asList(config), told);

        SessionRegistry registry = new SessionRegistry();
        CaptureSession session = new CaptureSession(registry);
        session.release();
        // Failure on a session that was already released leaves the registry's sessions and
        // closing collections empty and completes the session's closed future.
        new DispatchHolder(session, 0).onFailure(new RuntimeException());
        assertTrue(registry.sessions.isEmpty() && registry.closing.isEmpty() && session.closed.isDone());
    }

    @Test
    public void registerCaptureCallback() {
        CameraHandle handle = new CameraHandle();
        CameraCaptureCallback callback = new CameraCaptureCallback() {};
        Executor first = Runnable::run, second = Runnable::run;
        // Registering the same callback twice keeps a single entry, and the executor from the
        // second registration replaces the first.
        new SwitchTask(handle, first, callback, 0).run();
        new SwitchTask(handle, second, callback, 0).run();
        assertEquals(Collections.singleton(callback), handle.callbackRegistry.callbacks);
        assertSame(second, handle.callbackRegistry.executors.get(callback));
    }

    @Test
    public void releaseSessionAndForwardCaptures() throws Exception {
        CameraController cam = new CameraController();
        CaptureSession session = new CaptureSession(new SessionRegistry());
        cam.releasingSessions.add(session);
        DeferrableSurface surface = new DeferrableSurface();
        boolean[] done = {false};
        // Type 0 removes the session from releasingSessions, runs the given runnable and completes
        // the surface's termination future.
        new DispatchRunnable(cam, session, surface, (Runnable) () -> done[0] = true, 0).run();
        assertTrue(done[0] && cam.releasingSessions.isEmpty() && surface.getTerminationFuture().isDone());

        List<Object> seen = new ArrayList<>();
        androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper wrapper = new androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper(new CameraCaptureSession.CaptureCallback() {
            public void onCaptureProgressed(CameraCaptureSession s, CaptureRequest r, CaptureResult res) { seen.add(res); }
            public void onCaptureCompleted(CameraCaptureSession s, CaptureRequest r, TotalCaptureResult res) { seen.add(res); }
            public void onCaptureFailed(CameraCaptureSession s, CaptureRequest r, CaptureFailure f) { seen.add("failed"); }
        });
        TotalCaptureResult result = TotalCaptureResultBuilder.newBuilder().build();
        // Types 1 to 3 forward to the wrapped callback: the first two pass the result on, and type
        // 3, given null, reports a capture failure, so `seen` holds result, result, "failed".
        for (int type = 1; type <= 3; type++) new DispatchRunnable(wrapper, null, null, type == 3 ? null : result, type).run();
        assertEquals(asList(result, result, "failed"), seen);

        ResolvableFuture ok = new ResolvableFuture(), failed = new ResolvableFuture();
        // Type 4 runs the processor body, which adds a fourth entry to `seen`, and then completes
        // `ok`.
        new DispatchRunnable(new androidx.camera.core.processing.DefaultSurfaceProcessor((in, out) -> seen.add(in)), null, null, ok, 4).run();
        assertTrue(ok.isDone() && seen.size() == 4);
        RuntimeException boom = new RuntimeException("boom");
        // When the processor body throws, the same exception object becomes the cause of the
        // failed future.
        new DispatchRunnable(new androidx.camera.core.processing.DefaultSurfaceProcessor((in, out) -> { throw boom; }), null, null, failed, 4).run();
        assertSame(boom, assertThrows(ExecutionException.class, failed::get).getCause());
    }

    @Test
    public void startCameraFutures() throws Exception {
        ResolvableFuture still = new ResolvableFuture();
        // attachCompleter returns a label for the future and sets the completer to the requester's
        // value, "photo".
        assertEquals("submitStillCapture", new TaskDispatcher((CaptureRequester) () -> "photo", 0, (CameraControlInternal) Runnable::run).attachCompleter(still));
        assertEquals("photo", still.get(1, SECONDS));

        androidx.camera.core.CameraX runtime = new androidx.camera.core.CameraX(Runnable::run);
        ResolvableFuture start = new ResolvableFuture();
        // With a direct executor, both the start future and the runtime's initFuture are done by
        // the time attachCompleter returns.
        assertEquals("CameraX initInternal", new TaskDispatcher(runtime, 2, RuntimeEnvironment.getApplication()).attachCompleter(start));
        assertTrue(start.isDone() && runtime.initFuture.isDone());
        // A start whose resolver throws ends as a failed future.
        RejectedExecutionException full = new RejectedExecutionException("full");
        Future failedStart = androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(new TaskDispatcher(new androidx.camera.core.CameraX(r -> { throw full; }), 2, RuntimeEnvironment.getApplication()));
        assertSame(full, assertThrows(ExecutionException.class, failedStart::get).getCause());

        androidx.camera.core.ImageProcessor.Request request = new androidx.camera.core.ImageProcessor.Request("frame");
        events.BundledTask processor = new events.BundledTask((Executor) Runnable::run, (Function<androidx.camera.core.ImageProcessor.Request, Object>) r -> r.image + "!", null, 0);
        ResolvableFuture processed = new ResolvableFuture();
        // The label ends with the request's hashCode, and the processor function's output "frame!"
        // resolves the future.
        assertEquals("InternalImageProcessor#process " + request.hashCode(), new TaskDispatcher(processor, 4, request).attachCompleter(processed));
        assertEquals("frame!", processed.get(1, SECONDS));

        androidx.camera.core.CameraX later = new androidx.camera.core.CameraX(Runnable::run);
        ResolvableFuture provider = new ResolvableFuture();
        assertEquals("ProcessCameraProvider-initializeCameraX", new TaskDispatcher(new androidx.camera.lifecycle.ProcessCameraProvider(), 5, later).attachCompleter(provider));
        // The provider future follows later.initFuture: it stays pending until that future fails
        // and then fails with the same message.
        assertFalse(provider.isDone());
        later.initFuture.setException(new IllegalStateException("no camera"));
        assertEquals("no camera", assertThrows(ExecutionException.class, provider::get).getCause().getMessage());
    }

    @Test
    public void cameraPluginEvents() {
        BinaryMessenger messenger = new BinaryMessenger();
        // The messenger records every call sent to Dart; the ".g" channel carries global events
        // and the ".1" pair carries per-camera events, as the suffixes in the expected list show.
        DartMessenger events = new DartMessenger(new Handler(Looper.getMainLooper()), new channels.ChannelInfo(messenger, ".g"), new Pair(messenger, ".1"));
        CameraCharacteristics chars = ShadowCameraCharacteristics.newCameraCharacteristics();
        // With one AE region and no AF regions, the initialized event is expected to end with
        // true, false.
        shadowOf(chars).set(CameraCharacteristics.CONTROL_MAX_REGIONS_AE, 1);
        shadowOf(chars).set(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 0);
        CameraFeatures features = new CameraFeatures();
        CameraFeatures.Point point = new CameraFeatures.Point(new CameraFeatures.Properties(chars));
        features.featureMap.put("EXPOSURE_LOCK", new exposure.ExposureLockControl());
        features.featureMap.put("AUTO_FOCUS", new CameraFeatures.Focus());
        features.featureMap.put("EXPOSURE_POINT", point);
        features.featureMap.put("FOCUS_POINT", point);
        holders.CameraHolder holder = new holders.CameraHolder();
        holder.camera = new io.flutter.plugins.camera.Camera(features, events);
        new app.reports.TaskRunnable(holder, 13, new sizing.ResolutionInfo(new Size(640, 480))).run();
        // Although this error is sent after the initialized report, the expected list puts it
        // first.
        new app.reports.TaskRunnable(events, 15, "broken").run();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MultiplexReceiver receiver = new MultiplexReceiver(new device.StateWatcher(activity, events), 11);
        activity.getResources().getConfiguration().orientation = 1;
        // Two broadcasts with the same orientation produce one PORTRAIT_UP message; only the
        // change to orientation 2 adds LANDSCAPE_LEFT.
        receiver.onReceive(activity, new Intent());
        receiver.onReceive(activity, new Intent());
        activity.getResources().getConfiguration().orientation = 2;
        receiver.onReceive(activity, new Intent());
        idle();
        List<String> sent = new ArrayList<>();
        // Each recorded call's channel name, minus the shared prefix, is joined with its third
        // element, which gives strings such as "CameraEventApi.error.1[broken]".
        for (Object[] call : messenger.toDart) sent.add(call[0].toString().replace("dev.flutter.pigeon.camera_android.", "") + call[2]);
        assertEquals(asList("CameraEventApi.error.1[broken]", "CameraEventApi.initialized.1[[640, 480, AUTO, AUTO, true, false]]",
                "CameraGlobalEventApi.deviceOrientationChanged.g[PORTRAIT_UP]", "CameraGlobalEventApi.deviceOrientationChanged.g[LANDSCAPE_LEFT]"), sent);
    }

    /**
     * Fake plane exposing only the strides and buffer that the extraction code reads.
     */
    static Image.Plane plane(int rowStride, int pixelStride, ByteBuffer bytes) {
        return new Image.Plane() {
            public int getRowStride() { return rowStride; }
            public int getPixelStride() { return pixelStride; }
            public ByteBuffer getBuffer() { return bytes; }
        };
    }

    /**
     * Fake image reporting format 35, the same value imageStreamPlanes expects from the stream's
     * ImageReader, with zeroed timestamp, transform and scaling.
     */
    static Image frame(int w, int h, Image.Plane... planes) {
        return new Image() {
            public int getFormat() { return 35; }
            public int getWidth() { return w; }
            public int getHeight() { return h; }
            public long getTimestamp() { return 0; }
            public int getTransform() { return 0; }
            public int getScalingMode() { return 0; }
            public Plane[] getPlanes() { return planes; }
            public void close() {}
        };
    }

    @Test
    public void imageStreamPlanes() {
        // This constructor creates an ImageReader payload and stores 17 as count.
        RtspMessageHandler stream = new RtspMessageHandler(4, 2, 17);
        assertEquals(35, ((android.media.ImageReader) stream.payload).getImageFormat());
        assertEquals(17, stream.count);
        byte[] y = {1, 2, 3, 4, 5, 6, 7, 8}, vu = {20, 10, 21, 11};
        // Interleaved chroma: V plane starts one byte before the U plane in the same buffer.
        Image shared = frame(4, 2, plane(4, 1, ByteBuffer.wrap(y)), plane(4, 2, ByteBuffer.wrap(vu, 1, 3).slice()), plane(4, 2, ByteBuffer.wrap(vu, 0, 3).slice()));
        byte[] nv21 = {1, 2, 3, 4, 5, 6, 7, 8, 20, 10, 21, 11};
        // Plane 1 is {10, 21, 11} and plane 2 is {20, 10, 21}, both with pixel stride 2, so the
        // chroma samples are U = 10, 11 and V = 20, 21; the output is Y followed by V and U
        // interleaved, giving 20, 10, 21, 11.
        Map out = (Map) stream.extractYuv420(shared).get(0);
        assertArrayEquals(nv21, (byte[]) out.get("bytes"));
        // The row and pixel strides reported are those of the Y plane, 4 and 1.
        assertEquals(asList(4, 1), asList(out.get("bytesPerRow"), out.get("bytesPerPixel")));
        // Separate chroma buffers with padding bytes at stride 2 give U = 10, 11 and V = 20, 21,
        // the same NV21 bytes as the shared layout.
        Image apart = frame(4, 2, plane(4, 1, ByteBuffer.wrap(y)), plane(4, 2, ByteBuffer.wrap(new byte[] {10, 0, 11})), plane(4, 2, ByteBuffer.wrap(new byte[] {20, 0, 21})));
        assertArrayEquals(nv21, (byte[]) ((Map) stream.extractYuv420(apart).get(0)).get("bytes"));

        // extractPlaneData returns one map per plane with that plane's raw bytes and its own
        // strides, so plane 1 reports pixel stride 2.
        List<Map> planes = RtspMessageHandler.extractPlaneData(frame(4, 2, plane(4, 1, ByteBuffer.wrap(y)), plane(4, 2, ByteBuffer.wrap(vu))));
        assertArrayEquals(y, (byte[]) planes.get(0).get("bytes"));
        assertEquals(asList(4, 2), asList(planes.get(1).get("bytesPerRow"), planes.get(1).get("bytesPerPixel")));
    }
}
