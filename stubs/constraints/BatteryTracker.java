// Stand-in for WorkManager's battery constraint tracker.
package constraints;

import android.content.Context;

public final class BatteryTracker extends BroadcastStateTracker {
  public static final String TAG = "WM-BatteryTracker";

  public BatteryTracker(Context context) {
    super(context, 1);
  }
}
