// Stand-in for the instance-id library's entry point: its store and its delayed task scheduler.
package com.google.firebase.iid;

import instanceid.InstanceIdStore;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class FirebaseInstanceId {
  public static InstanceIdStore j;
  private static ScheduledExecutorService scheduler;

  public static synchronized void c(Runnable task, long delaySeconds) {
    if (scheduler == null) {
      scheduler = Executors.newSingleThreadScheduledExecutor();
    }
    scheduler.schedule(task, delaySeconds, TimeUnit.SECONDS);
  }
}
