package app.broadcast;

import android.content.Context;
import android.content.IntentFilter;
import android.os.PowerManager;

// The night-mode role of a receiver holder: night (2) while the device saves power, else day (1), applied on each change.
public final class PowerSaveNightMode extends BaseReceiverHolder {
  public PowerSaveNightMode(ReceiverHost host) {
    super(host);
  }

  @Override
  public IntentFilter createIntentFilter() {
    return new IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
  }

  @Override
  public int getApplyableNightMode() {
    return ((PowerManager) ((ReceiverHost) holder).appContext.getSystemService(Context.POWER_SERVICE)).isPowerSaveMode() ? 2 : 1;
  }

  @Override
  public void onSystemEvent() {
    ((ReceiverHost) holder).applyNightMode(getApplyableNightMode());
  }
}
