// Stand-in for the older ExoPlayer copy's phone-state listener: 5G (NR) reports 10, others 5.
package connectivity;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyDisplayInfo;

public final class PhoneStateCallback extends PhoneStateListener {
  private final NetworkTypeMonitor monitor;

  public PhoneStateCallback(NetworkTypeMonitor monitor) {
    this.monitor = monitor;
  }

  @Override
  public void onServiceStateChanged(ServiceState state) {
    String s = String.valueOf(state);
    NetworkTypeMonitor.updateNetworkType(monitor, s.contains("nrState=CONNECTED") || s.contains("nrState=NOT_RESTRICTED") ? 10 : 5);
  }

  @Override
  public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
    int type = info.getOverrideNetworkType();
    NetworkTypeMonitor.updateNetworkType(monitor, type == 3 || type == 4 ? 10 : 5);
  }
}
