// Stand-in for WorkManager's charging constraint tracker.
package constraints;

import android.content.Context;

public final class ChargingTracker extends BroadcastStateTracker {
  public static final String TAG = "WM-ChargingTracker";

  public ChargingTracker(Context context) {
    super(context, 0);
  }
}
