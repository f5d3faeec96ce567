// Stand-in for the older ExoPlayer copy's phone-state listener: 5G (NR) reports 10, others 5.
package com.google.android.exoplayer2.util;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyDisplayInfo;

public final class TelephonyManagerListener extends PhoneStateListener {
  private final NetworkTypeObserver monitor;

  public TelephonyManagerListener(NetworkTypeObserver monitor) {
    this.monitor = monitor;
  }

  @Override
  public void onServiceStateChanged(ServiceState state) {
    String s = String.valueOf(state);
    NetworkTypeObserver.updateNetworkType(monitor, s.contains("nrState=CONNECTED") || s.contains("nrState=NOT_RESTRICTED") ? 10 : 5);
  }

  @Override
  public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
    int type = info.getOverrideNetworkType();
    NetworkTypeObserver.updateNetworkType(monitor, type == 3 || type == 4 ? 10 : 5);
  }
}
