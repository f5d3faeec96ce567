/*
 * Reuses the same fields for three roles, chosen by constructor. The roles are a queue of string
 * entries backed by SharedPreferences, a camera handle paired with an ExposureState and a
 * scheduler, and an application context paired with render settings and the default clock. Only
 * the first role makes queue an ArrayDeque, which load() and removeItem() cast and lock on. Those
 * methods therefore work only on instances built by the first constructor.
 */
package app.dispatch2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.SyncStateTask;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class TopicOperationQueue {

    public Object separator;
    public Object queue;
    public final Object store;
    public boolean paused;
    public final Object key;
    public Object executor;

    public TopicOperationQueue(SharedPreferences sharedPreferences, Executor executor) {
        queue = new ArrayDeque<>();
        paused = false;
        store = sharedPreferences;
        key = "topic_operation_queue";
        separator = ",";
        this.executor = executor;
    }

    public TopicOperationQueue(CameraHandle owner, androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat characteristics, Executor scheduler) {
        paused = false;
        store = owner;
        key = new ExposureState(characteristics);
        this.executor = scheduler;
    }

    public TopicOperationQueue(Context context, androidx.media3.exoplayer.video.RenderSettings settings) {
        store = context.getApplicationContext();
        key = settings;
        queue = androidx.media3.common.util.Clock.DEFAULT;
    }

    /** Creates a queue and fills it from the separator-joined entries stored in the preferences. */
    public static TopicOperationQueue load(SharedPreferences sharedPreferences, Executor executor) {
        TopicOperationQueue queue = new TopicOperationQueue(sharedPreferences, executor);
        synchronized ((ArrayDeque) queue.queue) {
            ((ArrayDeque) queue.queue).clear();
            String stored = ((SharedPreferences) queue.store).getString((String) queue.key, "");
            // Example: "a,b," splits with limit -1 into a, b and an empty string. The empty entry
            // is skipped, so the queue holds a then b. A stored value without the separator leaves
            // the queue empty.
            if (!TextUtils.isEmpty(stored) && stored.contains((String) queue.separator)) {
                String[] split = stored.split((String) queue.separator, -1);
                if (split.length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String entry : split) {
                    if (!TextUtils.isEmpty(entry)) {
                        ((ArrayDeque) queue.queue).add(entry);
                    }
                }
            }
            return queue;
        }
    }

    public final boolean removeItem(String item) {
        synchronized ((ArrayDeque) queue) {
            boolean removed = ((ArrayDeque) queue).remove(item);
            // ArrayDeque.remove drops only the first equal entry. The sync task is posted only
            // when something was removed and the queue is not paused.
            if (removed && !paused) {
                ((Executor) this.executor).execute(new SyncStateTask(this, 21));
            }
            return removed;
        }
    }
}
