// Stand-in for WorkManager's broadcast constraint tracker: kind 0 charging, 1 battery, else storage.
package androidx.work.impl.constraints.trackers;

import android.content.Context;
import android.content.IntentFilter;
import app.broadcast.MultiplexReceiver;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class BroadcastReceiverConstraintTracker implements ConstraintTracker {
  public final Context context;
  public final int trackerKind;
  public final List<Consumer<Object>> listeners = new ArrayList<>();
  public Object state;
  private final MultiplexReceiver receiver = new MultiplexReceiver(this, 4);

  public BroadcastReceiverConstraintTracker(Context context, int trackerKind) {
    this.context = context;
    this.trackerKind = trackerKind;
  }

  /**
   * Unlike WorkManager, a new listener is not given the current state, and duplicates are kept.
   */
  public synchronized void addListener(Consumer<Object> listener) {
    if (listeners.isEmpty()) {
      IntentFilter filter = new IntentFilter();
      String[] actions = trackerKind == 0
          ? new String[] {"android.intent.action.ACTION_POWER_CONNECTED", "android.intent.action.ACTION_POWER_DISCONNECTED", "android.os.action.CHARGING", "android.os.action.DISCHARGING"}
          : trackerKind == 1 ? new String[] {"android.intent.action.BATTERY_OKAY", "android.intent.action.BATTERY_LOW"}
          : new String[] {"android.intent.action.DEVICE_STORAGE_OK", "android.intent.action.DEVICE_STORAGE_LOW"};
      for (String action : actions) {
        filter.addAction(action);
      }
      context.registerReceiver(receiver, filter);
    }
    listeners.add(listener);
  }

  public synchronized void setState(Object newState) {
    if (newState.equals(state)) {
      return;
    }
    state = newState;
    // Listeners run on the calling thread, not on WorkManager's main-thread executor.
    for (Consumer<Object> listener : new ArrayList<>(listeners)) {
      listener.accept(newState);
    }
  }
}
