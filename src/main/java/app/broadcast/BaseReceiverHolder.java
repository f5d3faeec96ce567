/*
 * Serves one of three roles, and each group of methods reads the two Object fields differently.
 * The receiver methods treat context as the registered BroadcastReceiver and holder as a
 * ReceiverHost. restartReceiver always unregisters first and then registers a new kind-0
 * MultiplexReceiver, which calls back onSystemEvent. The slot methods treat holder as a List of
 * Slot, while build treats context as a Context and holder as a Class. An instance must only use
 * the group that matches what its constructor stored, or a cast fails.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;

import io.flutter.plugin.common.MethodCall;

import io.flutter.plugin.common.MethodChannel;

import com.bumptech.glide.load.model.stream.QMediaStoreUriLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import slots.Slot;

public abstract class BaseReceiverHolder implements ModelLoaderFactory {
  /**
   * Holds a Context from the first constructor and otherwise the currently registered
   * BroadcastReceiver, or null when none is registered.
   */
  public Object context;
  public Object holder;

  public BaseReceiverHolder(Context context, Class cls) {
    this.context = context;
    this.holder = cls;
  }

  public BaseReceiverHolder(ReceiverHost host) {
    this.holder = host;
  }

  public abstract IntentFilter createIntentFilter();

  public abstract int getApplyableNightMode();

  public abstract void onSystemEvent();

  public final void unregisterReceiver() {
    BroadcastReceiver broadcastReceiver = (BroadcastReceiver) this.context;
    // An IllegalArgumentException from unregistering a receiver the system no longer holds is
    // swallowed, and context is cleared either way.
    if (broadcastReceiver != null) {
      try {
        ((ReceiverHost) this.holder).appContext.unregisterReceiver(broadcastReceiver);
      } catch (IllegalArgumentException ignored) {
      }
      this.context = null;
    }
  }

  public final void restartReceiver() {
    unregisterReceiver();
    IntentFilter filter = createIntentFilter();
    // A null or empty filter leaves the holder with no registration at all, since the old receiver
    // was already removed above.
    if (filter == null || filter.countActions() == 0) {
      return;
    }
    // unregisterReceiver has just nulled context, so each restart creates a new MultiplexReceiver.
    if (this.context == null) {
      this.context = new MultiplexReceiver(this, 0);
    }
    ((ReceiverHost) this.holder).appContext.registerReceiver((BroadcastReceiver) this.context, filter);
  }

  public final Slot getSlot(MethodCall call) {
    int slotNo = ((Integer) call.argument("slotNo")).intValue();
    // Valid numbers run from 0 to size inclusive, and size means a new slot. With two slots, 2
    // appends a null entry and returns null, while 3 throws.
    if (slotNo < 0 || slotNo > ((List) this.holder).size()) {
      throw new RuntimeException();
    }
    if (slotNo == ((List) this.holder).size()) {
      ((List) this.holder).add(slotNo, null);
    }
    return (Slot) ((List) this.holder).get(slotNo);
  }

  /**
   * Releases every non-null slot, then swaps in a new empty list so numbering restarts at 0, and
   * reports 0 as the result.
   */
  public final void clearSlots(MethodCall call, MethodChannel.Result result) {
    for (int i = 0; i < ((List) this.holder).size(); i++) {
      if (((List) this.holder).get(i) != null) {
        ((Slot) ((List) this.holder).get(i)).release();
      }
    }
    this.holder = new ArrayList();
    result.success(0);
  }

  @Override
  public final ModelLoader build(MultiModelLoaderFactory registry) {
    return new QMediaStoreUriLoader((Context) this.context, registry.build(File.class, (Class) this.holder), registry.build(Uri.class, (Class) this.holder), (Class) this.holder);
  }
}
