// Stand-in for WorkManager's charging constraint tracker.
package androidx.work.impl.constraints.trackers;

import android.content.Context;

public final class BatteryChargingTracker extends BroadcastReceiverConstraintTracker {
  public static final String TAG = "WM-BatteryChargingTracker";

  /**
   * Takes no task executor, unlike WorkManager's.
   */
  public BatteryChargingTracker(Context context) {
    super(context, 0);
  }
}
