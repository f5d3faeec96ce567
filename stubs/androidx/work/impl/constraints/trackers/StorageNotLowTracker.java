// Stand-in for WorkManager's storage constraint tracker.
package androidx.work.impl.constraints.trackers;

import android.content.Context;

public final class StorageNotLowTracker extends BroadcastReceiverConstraintTracker {
  public static final String TAG = "WM-StorageNotLowTracker";

  /**
   * Takes no task executor, unlike WorkManager's.
   */
  public StorageNotLowTracker(Context context) {
    super(context, 2);
  }
}
