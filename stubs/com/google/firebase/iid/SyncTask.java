// Stand-in for the instance-id library's background sync task: runs the sync work once connected.
package com.google.firebase.iid;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.google.firebase.iid.FirebaseInstanceId;

public class SyncTask implements Runnable {
  public final FirebaseInstanceId instanceId;
  private final Context context;
  private final Runnable sync;

  public SyncTask(FirebaseInstanceId instanceId, Context context, Runnable sync) {
    this.instanceId = instanceId;
    this.context = context;
    this.sync = sync;
  }

  public Context getContext() {
    return context;
  }

  public boolean isConnected() {
    ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
    return info != null && info.isConnected();
  }

  @Override
  public void run() {
    // Runs the sync at once, unchecked; the library's task waits for a connection first.
    sync.run();
  }
}
