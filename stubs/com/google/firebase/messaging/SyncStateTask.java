// Stand-in for the messaging library's queued task; kind 21 saves a topic operation queue to its preference.
package com.google.firebase.messaging;

import android.content.SharedPreferences;
import app.dispatch2.TopicOperationQueue;
import java.util.ArrayDeque;

public final class SyncStateTask implements Runnable {
    final Object target;
    final int kind;

    public SyncStateTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        TopicOperationQueue q = (TopicOperationQueue) target;
        synchronized (q.queue) {
            StringBuilder sb = new StringBuilder();
            for (Object item : (ArrayDeque) q.queue) sb.append(item).append(q.separator);
            ((SharedPreferences) q.store).edit().putString((String) q.key, sb.toString()).commit();
        }
    }
}
