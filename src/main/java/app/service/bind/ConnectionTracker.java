/*
 * Process-wide registry around Context service binding that remembers each ServiceConnection it
 * binds, so unbinding can use the stored connection and a failed bind leaves no entry. bindService
 * and bindServiceInternal refuse targets whose package is stopped, record the connection, then
 * bind with or without an executor. unbindService removes the record whatever the unbind outcome.
 * Connections of type UntrackedServiceConnection pass straight through without any map changes.
 */
package app.service.bind;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.stats.UntrackedServiceConnection;

import compat.Api29Impl;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;

public final class ConnectionTracker {
  public static final Object lock = new Object();
  /**
   * Volatile so that the double-checked locking in getInstance sees a fully built tracker; lock
   * guards the one-time creation.
   */
  public static volatile ConnectionTracker instance;
  /**
   * Each tracked connection maps to itself. The value is the instance handed to the framework and
   * later passed back to unbindService.
   */
  public final ConcurrentHashMap<ServiceConnection, ServiceConnection> bindings;

  public ConnectionTracker() {
    this.bindings = new ConcurrentHashMap<>();
  }

  public static ConnectionTracker getInstance() {
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          instance = new ConnectionTracker();
        }
      }
    }
    ConnectionTracker connectionTracker = instance;
    Preconditions.checkNotNull(connectionTracker);
    return connectionTracker;
  }

  /**
   * The context's class name is used only in the duplicate-binding warning, and the bind runs
   * without an executor.
   */
  public final boolean bindService(
      Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
    return bindServiceInternal(
        context, context.getClass().getName(), intent, serviceConnection, flags, null);
  }

  /**
   * A tracked connection is unbound through its stored instance, and the finally block drops the
   * map entry even when unbinding throws an error the catch does not swallow. Any other connection
   * is unbound directly. Both paths swallow illegal-argument, illegal-state and no-such-element
   * failures, so unbinding a connection that was never bound fails silently.
   */
  public final void unbindService(Context context, ServiceConnection serviceConnection) {
    if (!(serviceConnection instanceof UntrackedServiceConnection)
        && this.bindings.containsKey(serviceConnection)) {
      try {
        try {
          context.unbindService(this.bindings.get(serviceConnection));
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
        }
      } finally {
        this.bindings.remove(serviceConnection);
      }
    } else {
      try {
        context.unbindService(serviceConnection);
      } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
      }
    }
  }

  public final boolean bindServiceInternal(
      Context context,
      String callerName,
      Intent intent,
      ServiceConnection serviceConnection,
      int flags,
      Executor executor) {
    ComponentName component = intent.getComponent();
    // Only explicit intents are checked. A package flagged as stopped gets a warning and false,
    // while an unknown package name is ignored and binding goes ahead.
    if (component != null) {
      String packageName = component.getPackageName();
      "com.google.android.gms".equals(packageName);
      try {
        if ((PackageManagerWrapper.packageManager(context).getApplicationInfo(0, packageName).flags & ApplicationInfo.FLAG_STOPPED) != 0) {
          Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
          return false;
        }
      } catch (PackageManager.NameNotFoundException unused) {
      }
    }
    boolean skipTracking = serviceConnection instanceof UntrackedServiceConnection;
    if (!skipTracking) {
      // putIfAbsent keeps the first registration. The warning fires only when an equal but
      // different connection object was already recorded, so rebinding the same instance passes
      // quietly.
      ServiceConnection existing = this.bindings
          .putIfAbsent(serviceConnection, serviceConnection);
      if (existing != null && serviceConnection != existing) {
        Log.w(
            "ConnectionTracker",
            String.format(
                "Duplicate binding with the same ServiceConnection: %s, %s, %s.",
                serviceConnection, callerName, intent.getAction()));
      }
    }
    try {
      if (!skipTracking) {
        // The executor overload is used only on API 29 or later with a non-null executor;
        // otherwise the plain bindService call runs and the executor is ignored.
        boolean supportsExecutor = Build.VERSION.SDK_INT >= 29;
        boolean bound;
        if (!supportsExecutor || executor == null) {
          bound = context.bindService(intent, serviceConnection, flags);
        } else {
          bound = Api29Impl.bindService(flags, context, intent, serviceConnection, executor);
        }
        // A refused bind removes the record. The two-argument remove drops the entry only while it
        // still maps to a value equal to this connection.
        if (!bound) {
          this.bindings.remove(serviceConnection, serviceConnection);
        }
        return bound;
      }
      boolean supportsExecutor = Build.VERSION.SDK_INT >= 29;
      if (!supportsExecutor || executor == null) {
        return context.bindService(intent, serviceConnection, flags);
      }
      return Api29Impl.bindService(flags, context, intent, serviceConnection, executor);
    } catch (Throwable throwable) {
      if (!skipTracking) {
        this.bindings.remove(serviceConnection, serviceConnection);
      }
      throw throwable;
    }
  }
}
