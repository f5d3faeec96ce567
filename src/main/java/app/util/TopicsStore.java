/*
 * Holds a topic operation queue that is reachable process-wide through a weak static reference,
 * and reads the queue's head entry as a pending topic operation.
 */
package app.util;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.ScheduledExecutorService;

import app.util.TopicOperation;
import app.dispatch2.TopicOperationQueue;

public final class TopicsStore {

  public static WeakReference instanceRef;

  public TopicOperationQueue store;

  public TopicsStore(final SharedPreferences sharedPreferences, ScheduledExecutorService executor) {}

  /** Splits the head of the queue at "!" into two parts; null when empty or malformed. */
  public synchronized TopicOperation getNextTopicOperation() {
    TopicOperationQueue operations = this.store;
    String head;
    synchronized (((ArrayDeque) operations.queue)) {
      head = (String) ((ArrayDeque) operations.queue).peek();
    }
    if (!TextUtils.isEmpty(head)) {
      // The -1 limit keeps empty trailing parts, so "a!" gives ["a", ""] and yields an operation,
      // while "a!b!c" gives three parts and returns null.
      String[] parts = head.split("!", -1);
      if (parts.length == 2) {
        return new TopicOperation(parts[0], parts[1]);
      }
    }
    return null;
  }
}
