/*
 * A Robolectric test that plays the Dart side of MainActivity's channels from a script file. It
 * first subscribes to every event stream on the engine's messenger and prints their events. Then
 * it runs the script lines in order and prints each call's reply as "CHANNEL METHOD -> reply". A
 * shared count of unanswered calls keeps the run going until every call has replied or 20 seconds
 * have passed, so replies that follow a later "answer" or "result" line still print.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * Does the Dart side's part: starts MainActivity, then runs the lines of the file named by
 * -Dcalls: "CHANNEL METHOD JSON" sends a call and prints its reply; "answer CODE NAME=granted|denied ..."
 * answers a permission request; "result CODE RESULT" delivers an activity result; "media PATH
 * KEY=VALUE ..." writes a file and gives the media retriever its metadata and a frame.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    /**
     * Goes up for each sent call and down on its reply, whichever form the reply takes; run ends
     * when it is back to zero.
     */
    private final AtomicInteger pending = new AtomicInteger();

    @Test
    public void run() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Map.Entry<String, EventChannel.StreamHandler> stream : activity.engine.messenger.streams.entrySet()) {
            // Null arguments; each event is printed with its stream's name, e.g. "NAME event
            // VALUE".
            stream.getValue().onListen(null, event -> System.out.println(stream.getKey() + " event " + event));
        }
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            // The limit of three keeps spaces inside the JSON argument; answer and media lines are
            // split again without a limit.
            String[] words = line.trim().split("\\s+", 3);
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            } else if (words[0].equals("answer")) {
                answer(activity, line.trim().split("\\s+"));
            } else if (words[0].equals("result")) {
                // For example, "result 5672353 -1" delivers RESULT_OK with no data for the battery
                // settings request code. The trim is needed because the third word is the
                // untrimmed remainder.
                activity.onActivityResult(Integer.parseInt(words[1]), Integer.parseInt(words[2].trim()), null);
            } else if (words[0].equals("media")) {
                media(line.trim().split("\\s+"));
            } else {
                // For example, "perm checkPermissionStatus 1" sends Integer 1; a line with only
                // two words sends null arguments.
                send(activity, words[0], words[1], words.length > 2 ? toJava(new JSONTokener(words[2]).nextValue()) : null);
            }
        }
        // Replies may still be pending after the last line, e.g. a request answered by a final
        // "answer" line.
        Calls.await(() -> pending.get() == 0, 20000);
    }

    private void send(Activity activity, String channel, String method, Object arguments) {
        String call = channel + " " + method + " -> ";
        // A one-element array, so the anonymous Result can set the flag that the wait below reads.
        boolean[] replied = new boolean[1];
        pending.incrementAndGet();
        ((MainActivity) activity).engine.messenger.send(channel, new MethodCall(method, arguments), new MethodChannel.Result() {
            private void print(String reply) {
                System.out.println(call + reply);
                replied[0] = true;
                pending.decrementAndGet();
            }

            @Override
            public void success(Object result) {
                // Byte arrays print only their length, e.g. "success bytes(1024)".
                print("success " + (result instanceof byte[] ? "bytes(" + ((byte[]) result).length + ")" : result));
            }

            @Override
            public void error(String code, String message, Object details) {
                print("error " + code + " " + message);
            }

            @Override
            public void notImplemented() {
                print("notImplemented");
            }
        });
        // A call that waits for the user (a permission request or a system screen) moves on; its
        // reply comes after the answer.
        ShadowActivity shadow = shadowOf(activity);
        // A call that neither replies nor starts an activity for result holds the script for the
        // full 20 s.
        Calls.await(() -> replied[0] || shadow.getNextStartedActivityForResult() != null, 20000);
    }

    private void answer(Activity activity, String[] words) {
        // For example, "answer 24 android.permission.CAMERA=granted" gives one name and
        // PERMISSION_GRANTED; any value other than "granted" counts as denied.
        String[] names = new String[words.length - 2];
        int[] grants = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            String[] pair = words[i + 2].split("=");
            names[i] = pair[0];
            boolean granted = pair[1].equals("granted");
            grants[i] = granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            if (granted) {
                // Granting on the shadow application makes later checkSelfPermission calls see the
                // grant, not only this answer.
                shadowOf(activity.getApplication()).grantPermissions(names[i]);
            }
        }
        Calls.answer(activity, Integer.parseInt(words[1]), names, grants);
    }

    private static void media(String[] words) throws Exception {
        // Creates the file at PATH so the path exists for the code under test.
        Files.write(Paths.get(words[1]), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        for (int i = 2; i < words.length; i++) {
            String[] pair = words[i].split("=");
            // Each KEY is parsed as an integer metadata key, and a non-numeric key throws
            // NumberFormatException.
            ShadowMediaMetadataRetriever.addMetadata(words[1], Integer.parseInt(pair[0]), pair[1]);
        }
        // A 64x48 bitmap is registered as the frame at time 0.
        ShadowMediaMetadataRetriever.addFrame(words[1], 0, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
    }

    /**
     * Recursively turns JSONObject into HashMap, JSONArray into ArrayList and JSONObject.NULL into
     * null, and passes numbers, strings and booleans through; for example {"a":[1,null]} becomes
     * {a=[1, null]}.
     */
    private static Object toJava(Object json) throws Exception {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(((JSONObject) json).get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(toJava(((JSONArray) json).get(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
