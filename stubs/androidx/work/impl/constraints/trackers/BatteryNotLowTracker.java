// Stand-in for WorkManager's battery constraint tracker.
package androidx.work.impl.constraints.trackers;

import android.content.Context;

public final class BatteryNotLowTracker extends BroadcastReceiverConstraintTracker {
  public static final String TAG = "WM-BatteryNotLowTracker";

  /**
   * Takes no task executor, unlike WorkManager's.
   */
  public BatteryNotLowTracker(Context context) {
    super(context, 1);
  }
}
