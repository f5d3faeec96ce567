/*
 * Robolectric tests for a permission handler plugin reached through `Calls` on its method channel.
 * Permission status comes from the shadow application's grants. A request makes the plugin ask
 * Android with request code 24, and `Calls.answer` feeds the results back to the activity. A
 * system-screen request instead goes out with `startActivityForResult` and is answered through
 * `onActivityResult`. Service status follows the shadow `LocationManager`, and the last test
 * detaches the plugin from its activity.
 */
package permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import app.Calls;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionJobsTest {
    private static final String CHANNEL = "flutter.baseflow.com/permissions/methods";
    private final Calls calls = new Calls();

    @Test
    public void checkPermissionStatus() {
        // Code 1 reports 0 before the camera grant and 1 after it.
        assertEquals(0, calls.send(CHANNEL, "checkPermissionStatus", 1));
        shadowOf(calls.activity.getApplication()).grantPermissions("android.permission.CAMERA");
        assertEquals(1, calls.send(CHANNEL, "checkPermissionStatus", 1));
        // Calendar is not declared in the manifest.
        assertEquals(0, calls.send(CHANNEL, "checkPermissionStatus", 0));
    }

    @Test
    public void requestPermissions() {
        // While this request waits for Android's answer under code 24, a second request is refused
        // with an error rather than queued.
        Object[] reply = calls.post(CHANNEL, "requestPermissions", List.of(1, 7, 0));
        assertEquals(24, shadowOf(calls.activity).getLastRequestedPermission().requestCode);
        assertEquals("error PermissionHandler.PermissionManager A request for permissions is already running, please wait for it to finish before doing another request.",
                calls.send(CHANNEL, "requestPermissions", List.of(1)));
        // 0 is `PERMISSION_GRANTED` and -1 is `PERMISSION_DENIED`. Only these two permissions are
        // answered, because calendar is never asked.
        Calls.answer(calls.activity, 24, new String[] {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, new int[] {0, -1});
        Calls.await(reply);
        // Camera granted, microphone (and speech) permanently denied, undeclared calendar denied.
        assertEquals(Map.of(1, 1, 7, 4, 14, 4, 0, 0), reply[0]);
        // The finished request no longer blocks the next one, which Android asks and answers too.
        reply = calls.post(CHANNEL, "requestPermissions", List.of(3));
        // One request for 3 yields entries for both 3 and 5 once fine and coarse location are both
        // granted.
        Calls.answer(calls.activity, 24, new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, new int[] {0, 0});
        Calls.await(reply);
        assertEquals(Map.of(3, 1, 5, 1), reply[0]);
    }

    @Test
    public void requestGrantedOnSystemScreen() {
        Object[] reply = calls.post(CHANNEL, "requestPermissions", List.of(16));
        // Code 16 opens a system screen with request code 5672353 instead of a permission dialog.
        // `RESULT_OK` maps to 1 and `RESULT_CANCELED` maps to 0.
        assertEquals(5672353, shadowOf(calls.activity).getNextStartedActivityForResult().requestCode);
        calls.activity.onActivityResult(5672353, Activity.RESULT_OK, null);
        Calls.await(reply);
        assertEquals(Map.of(16, 1), reply[0]);
        reply = calls.post(CHANNEL, "requestPermissions", List.of(16));
        calls.activity.onActivityResult(5672353, Activity.RESULT_CANCELED, null);
        Calls.await(reply);
        assertEquals(Map.of(16, 0), reply[0]);
    }

    @Test
    public void checkServiceStatus() {
        LocationManager location = (LocationManager) calls.activity.getSystemService(Context.LOCATION_SERVICE);
        // With location off, code 3 reports 0; with it on, code 5 reports 1. Code 1 answers 2.
        shadowOf(location).setLocationEnabled(false);
        assertEquals(0, calls.send(CHANNEL, "checkServiceStatus", 3));
        shadowOf(location).setLocationEnabled(true);
        assertEquals(1, calls.send(CHANNEL, "checkServiceStatus", 5));
        assertEquals(2, calls.send(CHANNEL, "checkServiceStatus", 1));
    }

    @Test
    public void withoutActivityAndUnknownMethods() {
        // Once detached from the activity, a request fails with an "Unable to detect" error.
        // `openAppSettings` is answered `notImplemented` here.
        calls.activity.engine.getPlugins().detachFromActivity();
        assertTrue(((String) calls.send(CHANNEL, "requestPermissions", List.of(1))).startsWith("error PermissionHandler.PermissionManager Unable to detect"));
        assertEquals("notImplemented", calls.send(CHANNEL, "openAppSettings", null));
    }
}
