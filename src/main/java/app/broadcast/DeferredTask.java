package app.broadcast;

import app.core.ServiceHub;

// Measurement work queued by the app receiver: kind 25 triggers available, kind 26 (target the receiver) batches available.
public final class DeferredTask implements Runnable {
  private final Object target;
  private final int kind;

  public DeferredTask(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public void run() {
    if (kind == 25) {
      ((ServiceHub) target).diagnostics.verbose.log("Processing available triggers");
    } else {
      ((ServiceHub) ((MultiplexReceiver) target).target).diagnostics.verbose.log("[sgtm] Processing available batches");
    }
  }
}
