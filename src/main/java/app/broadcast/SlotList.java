package app.broadcast;

import android.content.Context;
import android.content.IntentFilter;
import java.util.ArrayList;

// The slot role of a receiver holder: holder is the list of audio slots.
public final class SlotList extends BaseReceiverHolder {
  public SlotList() {
    super((Context) null, null);
    holder = new ArrayList();
  }

  @Override
  public IntentFilter createIntentFilter() {
    return null;
  }

  @Override
  public int getApplyableNightMode() {
    return 0;
  }

  @Override
  public void onSystemEvent() {
  }
}
