package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Starts MainActivity and sends method calls as the Dart side does. */
public final class Calls {
    public final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Sends a call without waiting; the reply lands in the returned array: the value, "error CODE MESSAGE" or "notImplemented". */
    public Object[] post(String channel, String method, Object arguments) {
        Object[] reply = new Object[2];
        activity.engine.messenger.send(channel, new MethodCall(method, arguments), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                reply[0] = result;
                reply[1] = true;
            }

            @Override
            public void error(String code, String message, Object details) {
                success("error " + code + " " + message);
            }

            @Override
            public void notImplemented() {
                success("notImplemented");
            }
        });
        return reply;
    }

    /** Sends a call and idles the main looper until it replies (at most 10 s). */
    public Object send(String channel, String method, Object arguments) {
        Object[] reply = post(channel, method, arguments);
        await(reply);
        return reply[0];
    }

    /** Answers a permission request as Android does: through the activity's dispatch, which also ends the running request. */
    public static void answer(Activity activity, int code, String[] names, int[] grants) {
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", grants);
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", code, Activity.RESULT_OK, data);
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void await(Object[] reply) {
        await(() -> reply[1] != null, 10000);
    }

    /** Idles the main looper until done holds, at most ms milliseconds. */
    public static void await(BooleanSupplier done, long ms) {
        for (long end = System.currentTimeMillis() + ms; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            idle();
            Thread.yield();
        }
    }
}
