// Stand-in for the instance-id library's entry point: its delayed task scheduler.
package com.google.firebase.iid;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class FirebaseInstanceId {
  private static ScheduledExecutorService scheduler;

  public static synchronized void enqueueTaskWithDelaySeconds(Runnable task, long delaySeconds) {
    if (scheduler == null) {
      scheduler = Executors.newSingleThreadScheduledExecutor();
    }
    scheduler.schedule(task, delaySeconds, TimeUnit.SECONDS);
  }
}
