// Stand-in for media3's display-info callback: 5G override types report 10, others 5.
package androidx.media3.common.util;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class TelephonyCallbackListener extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
  private final NetworkTypeObserver observer;

  public TelephonyCallbackListener(NetworkTypeObserver observer) {
    this.observer = observer;
  }

  @Override
  public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
    int type = info.getOverrideNetworkType();
    NetworkTypeObserver.updateNetworkType(type == 3 || type == 4 || type == 5 ? 10 : 5, observer);
  }
}
