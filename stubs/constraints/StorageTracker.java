// Stand-in for WorkManager's storage constraint tracker.
package constraints;

import android.content.Context;

public final class StorageTracker extends BroadcastStateTracker {
  public static final String TAG = "WM-StorageTracker";

  public StorageTracker(Context context) {
    super(context, 2);
  }
}
