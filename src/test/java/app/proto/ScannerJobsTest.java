/*
 * Robolectric tests for the scanner side: generated message classes, the MlKitContext singleton
 * with its handler thread and app-version helper, and the replies a ScannerHandler sends over a
 * Flutter MethodChannel. The message fields are private, so the read helper pulls them out by
 * reflection, and each test compares a whole list of values at once. MlKitContext keeps a static
 * instance that componentRuntime sets and clears by hand: it must be null before initialize, and
 * it is reset to null at the end so other tests start clean. Reply collects each callback as a
 * string, in the order the runnables ran.
 */
package app.proto;

import static java.util.Arrays.asList;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import app.core2.CommonUtils;
import app.core2.MlHandlerHolder;
import app.core2.MlKitContext;
import app.reports.TaskRunnable;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.ByteString;
import io.flutter.plugin.common.MethodChannel;
import java.lang.reflect.Field;
import java.util.*;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import scanner.ScannerHandler;

@RunWith(RobolectricTestRunner.class)
public class ScannerJobsTest {
    /**
     * Returns the named fields' values in the order given. getDeclaredField searches only the
     * message's own class, so a field inherited from a superclass or a misspelled name fails with
     * NoSuchFieldException.
     */
    static List<Object> read(Object message, String... names) throws Exception {
        List<Object> values = new ArrayList<>();
        for (String name : names) {
            Field f = message.getClass().getDeclaredField(name);
            f.setAccessible(true);
            values.add(f.get(message));
        }
        return values;
    }

    /**
     * Records success results through toString, and errors as "code: message", so nested maps can
     * be compared as plain strings.
     */
    static final class Reply implements MethodChannel.Result {
        final List<Object> got = new ArrayList<>();
        public void success(Object result) { got.add(result.toString()); }
        public void error(String code, String message, Object details) { got.add(code + ": " + message); }
        public void notImplemented() { got.add("notImplemented"); }
    }

    @Test
    public void buildDetectorOptions() throws Exception {
        // The static setters below act directly on the builder's message instance, skipping
        // build().
        ScanRegion region = (ScanRegion) ScanRegion.newBuilder().instance;
        ScanRegion.setLeft(region, 5);
        ScanRegion.setWidth(region, 40);
        ScanRegion.addXs(region, 1);
        ScanRegion.addXs(region, 2);
        ScanRegion.addYs(region, 3);
        // After setting left and width, presenceBits reads 3; the ints passed to addXs and addYs
        // are stored as floats, so 1 becomes 1f.
        assertEquals(asList(3, 5, 40, asList(1f, 2f), asList(3f)), read(region, "presenceBits", "left_", "width_", "xs_", "ys_"));
        // The default instance has no presence bits and empty point lists.
        assertEquals(asList(0, asList(), asList()), read(ScanRegion.getDefaultInstance(), "presenceBits", "xs_", "ys_"));
        ScanRegionList regions = (ScanRegionList) ScanRegionList.newBuilder().instance;
        ScanRegionList.addRegions(regions, region);
        ScanRegionList.addRegions(regions, region);
        // Adding the same region twice stores it twice; the list keeps duplicates.
        assertEquals(asList(asList(region, region)), read(regions, "regions_"));
        assertEquals(asList(asList()), read(ScanRegionList.getDefaultInstance(), "regions_"));

        ByteString origin = new ByteString(new byte[] {1}), size = new ByteString(new byte[] {2});
        DetectorOptions options = (DetectorOptions) DetectorOptions.newBuilder().instance;
        DetectorOptions.setRegionList(options, regions);
        DetectorOptions.setOrigin(options, origin);
        // maxCount_ reads 10 although no setter touched it, so 10 is its default; setting the
        // region list and origin gives presenceBits 34.
        assertEquals(asList(34, regions, origin, 10), read(options, "presenceBits", "regionList_", "origin_", "maxCount_"));
        CropOptions crop = (CropOptions) CropOptions.newBuilder().instance;
        CropOptions.setOrigin(crop, origin);
        CropOptions.setSize(crop, size);
        // minWidth_ likewise defaults to 0.25 without a setter call.
        assertEquals(asList(10, origin, size, 0.25f), read(crop, "presenceBits", "origin_", "size_", "minWidth_"));
        DetectorConfig config = (DetectorConfig) DetectorConfig.newBuilder().instance;
        DetectorConfig.setDetectorOptions(config, options);
        DetectorConfig.setCropOptions(config, crop);
        assertEquals(asList(3, options, crop), read(config, "presenceBits", "detectorOptions_", "cropOptions_"));
        // A builder made from the default DetectionBatch starts with empty items and extras.
        assertEquals(asList(asList(), asList()), read(DetectionBatch.getDefaultInstance().createBuilder().instance, "items_", "extras_"));
        assertTrue(DetectionConfig.getDefaultInstance().createBuilder().instance instanceof DetectionConfig);
    }

    @Test
    public void componentRuntime() throws Exception {
        // Clears the static singleton so that getInstance fails before any initialize call.
        MlKitContext.instance = null;
        assertThrows(IllegalStateException.class, MlKitContext::getInstance);
        Context app = RuntimeEnvironment.getApplication();
        // Passing a ContextWrapper still yields the application itself from getApplicationContext,
        // as the next assertion shows; Runnable::run runs submitted work on the calling thread.
        MlKitContext ml = MlKitContext.initialize(new ContextWrapper(app), Runnable::run);
        assertSame(ml, MlKitContext.getInstance());
        assertSame(app, ml.getApplicationContext());
        assertSame(ml, ml.get(MlKitContext.class));
        Exception e = assertThrows(IllegalStateException.class, () -> MlKitContext.initialize(app, Runnable::run));
        assertEquals("MlKitContext is already initialized", e.getMessage());
        // Replacing the static instance makes the earlier context refuse lookups with "has been
        // deleted".
        MlKitContext.instance = new MlKitContext();
        assertEquals("MlKitContext has been deleted", assertThrows(IllegalStateException.class, () -> ml.get(Context.class)).getMessage());
        // Put back to null so later tests can initialize their own context.
        MlKitContext.instance = null;

        // Submitted work runs on a thread named "MLHandler"; the 5-second timeout keeps a stuck
        // handler from hanging the test.
        assertEquals("MLHandler", MlHandlerHolder.submit(() -> Thread.currentThread().getName()).get(5, SECONDS));
        IllegalStateException boom = new IllegalStateException();
        // An exception thrown by the task comes back as the cause of an ExecutionException, as the
        // same instance.
        assertSame(boom, assertThrows(ExecutionException.class, () -> MlHandlerHolder.submit(() -> { throw boom; }).get(5, SECONDS)).getCause());

        // The shadow package manager's versionCode is set to 42, and getAppVersion returns it as
        // the string "42".
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 42;
        assertEquals("42", CommonUtils.getAppVersion(app));
        // A package name that is not installed yields an empty string rather than an exception.
        assertEquals("", CommonUtils.getAppVersion(new ContextWrapper(app) {
            public String getPackageName() { return "no.such.app"; }
        }));
    }

    @Test
    public void scannerReplies() {
        Reply reply = new Reply();
        ScannerHandler handler = new ScannerHandler();
        // The first reply clears pendingResult, so the second barcode run ("code-2") finds no
        // result to answer and adds nothing.
        handler.pendingResult = reply;
        new TaskRunnable(handler, 9, asList("code-1")).run();
        new TaskRunnable(handler, 9, asList("code-2")).run();
        // Re-armed for the error case; again only the first message, "blurred", reaches the reply.
        handler.pendingResult = reply;
        new TaskRunnable(handler, 8, "blurred").run();
        new TaskRunnable(handler, 8, "again").run();
        // Start info is sent straight to the reply: texture id 7, a 640 by 480 size reported as
        // doubles, torch state 1 and 2 cameras.
        new TaskRunnable(reply, 11, new scannerstart.StartInfo(7, 640, 480, 1, 2)).run();
        // Each known exception maps to its own error code, and any other exception falls back to
        // the generic error.
        for (Exception e : new Exception[] {new scanner.ScannerStartedException(), new scanner.CameraOpenException(), new scanner.NoCameraException(), new RuntimeException()})
            new TaskRunnable(e, 10, reply).run();
        assertEquals(asList("{name=barcode, data=[code-1]}", "MOBILE_SCANNER_BARCODE_ERROR: blurred",
                "{textureId=7, size={width=640.0, height=480.0}, currentTorchState=1, numberOfCameras=2}",
                "MOBILE_SCANNER_ALREADY_STARTED_ERROR: The scanner was already started.",
                "MOBILE_SCANNER_CAMERA_ERROR: An error occurred when opening the camera.",
                "MOBILE_SCANNER_NO_CAMERA_ERROR: No cameras available.",
                "MOBILE_SCANNER_GENERIC_ERROR: An unknown error occurred."), reply.got);
        // Once answered, the handler holds no pending result.
        assertNull(handler.pendingResult);
    }
}
