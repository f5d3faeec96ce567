/*
 * A single BroadcastReceiver serves many unrelated owners: kind picks the branch in onReceive, and
 * target is cast to that branch's owner type. The network kinds (1 and 7) map the active
 * connection to a numeric network type and pass it to an observer, sometimes through a short-lived
 * telephony listener. The power and storage kind updates a constraint tracker. Other kinds post
 * work to a handler, rebuild audio capabilities, forward install-state updates, log measurement
 * notifications, start a one-time sync or finish a web view. The typed constructors fix the kind
 * for their owner; the generic ones accept any pairing, and a mismatched pair fails with a
 * ClassCastException at the first broadcast.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import app.core.DiagnosticLogger;
import app.core.FlagDefinitions;
import app.core.ServiceHub;
import app.core.UploadQueue;

import app.reports.TaskRunnable;

import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;

import channel.DeviceState;

import checks.Unreachable;

import com.google.android.gms.internal.measurement.j9_2;
import com.google.android.play.core.install.InstallState;
import com.google.firebase.iid.FirebaseInstanceId;

import com.google.android.exoplayer2.util.TelephonyManagerListener;
import androidx.media3.common.util.Util;

import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker;
import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.StorageNotLowTracker;

import device.StateWatcher;

import androidx.media3.exoplayer.HostTask;

import com.google.android.play.core.listener.ListenerRegistry;

import com.google.firebase.iid.SyncTask;

import io.flutter.plugins.urllauncher.WebViewActivity;

import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;

import androidx.work.Logger;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.common.util.TelephonyCallbackListener;

import androidx.media3.exoplayer.PlaybackHost;

import com.google.android.play.core.internal.PlayLogger;

import tasks.HostRunnable;

import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class MultiplexReceiver extends BroadcastReceiver {
  public static final int DEFAULT_KIND = 0;
  /**
   * Set at construction and read on every broadcast; kind 10 also clears target after its one
   * delivery.
   */
  public int kind;
  public Object target;
  
  public MultiplexReceiver(ListenerRegistry registry) {
    super();
    kind = 9;
    target = registry;
  }
  
  public MultiplexReceiver(NetworkTypeObserver observer) {
    this(observer, 1);
  }
  
  public MultiplexReceiver(Object target, int kind) {
    super();
    this.kind = kind;
    this.target = target;
  }
  
  /**
   * The tag argument is not stored, so this behaves exactly like the two-argument constructor.
   */
  public MultiplexReceiver(Object target, int kind, int tag) {
    super();
    this.kind = kind;
    this.target = target;
  }
  
  public MultiplexReceiver(PlaybackHost host) {
    this(host, 6);
  }
  
  public MultiplexReceiver(AudioCapabilitiesReceiver tracker) {
    this(tracker, 3);
  }
  
  public MultiplexReceiver(com.google.android.exoplayer2.util.NetworkTypeObserver monitor) {
    this(monitor, 7);
  }
  
  /**
   * Registers for connectivity changes through the SyncTask's context, so target must be a
   * SyncTask; kind 10 later unregisters through the same context.
   */
  public final void registerConnectivityReceiver() {
    if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
      Log.d("FirebaseInstanceId", "Connectivity change received registered");
    }
    IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    ((SyncTask) target).getContext().registerReceiver(this, intentFilter);
  }
  
  @Override
  public final void onReceive(Context context, Intent intent) {
    switch (kind) {
      // Kind 0 is created by BaseReceiverHolder.restartReceiver and forwards every broadcast,
      // whatever its action.
      case 0:
        ((BaseReceiverHolder) target).onSystemEvent();
        return;
      case 1: {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = null;
        int networkType;
        // Starts as 0 when connectivity cannot be queried (no service, or a SecurityException) and
        // as 1 once the query succeeds. The value stays 1 when no network is connected.
        if (connectivityManager == null) {
          networkType = 0;
        } else {
          try {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            networkType = 1;
          } catch (SecurityException e) {
            networkType = 0;
          }
        }
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
          int type = activeNetworkInfo.getType();
          // Mobile connections are split by subtype: GPRS and EDGE give 3, the 3G family gives 4,
          // LTE gives 5 and IWLAN gives 2. NR gives 9 on SDK 29 or later and 0 before, and unknown
          // subtypes give 6. Wi-Fi gives 2, WiMAX 5, Ethernet 7, and any other connected type 8.
          if (type == ConnectivityManager.TYPE_MOBILE || type == ConnectivityManager.TYPE_MOBILE_DUN
              || type == ConnectivityManager.TYPE_MOBILE_HIPRI) {
            switch (activeNetworkInfo.getSubtype()) {
              case TelephonyManager.NETWORK_TYPE_GPRS:
              case TelephonyManager.NETWORK_TYPE_EDGE:
                networkType = 3;
                break;
              case TelephonyManager.NETWORK_TYPE_UMTS:
              case TelephonyManager.NETWORK_TYPE_CDMA:
              case TelephonyManager.NETWORK_TYPE_EVDO_0:
              case TelephonyManager.NETWORK_TYPE_EVDO_A:
              case TelephonyManager.NETWORK_TYPE_1xRTT:
              case TelephonyManager.NETWORK_TYPE_HSDPA:
              case TelephonyManager.NETWORK_TYPE_HSUPA:
              case TelephonyManager.NETWORK_TYPE_HSPA:
              case TelephonyManager.NETWORK_TYPE_IDEN:
              case TelephonyManager.NETWORK_TYPE_EVDO_B:
              case TelephonyManager.NETWORK_TYPE_EHRPD:
              case TelephonyManager.NETWORK_TYPE_HSPAP:
              case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                networkType = 4;
                break;
              case TelephonyManager.NETWORK_TYPE_LTE:
                networkType = 5;
                break;
              case TelephonyManager.NETWORK_TYPE_IWLAN:
                networkType = 2;
                break;
              case TelephonyManager.NETWORK_TYPE_NR:
                networkType = Util.SDK_INT >= 29 ? 9 : 0;
                break;
              default:
                networkType = 6;
                break;
            }
          } else if (type == ConnectivityManager.TYPE_WIFI) {
            networkType = 2;
          } else if (type == ConnectivityManager.TYPE_WIMAX) {
            networkType = 5;
          } else if (type == ConnectivityManager.TYPE_ETHERNET) {
            networkType = 7;
          } else {
            networkType = 8;
          }
        }
        // Only a value of 5 on SDK 31 or later takes the telephony path. For example, LTE on SDK
        // 30 is reported directly as 5.
        if (Util.SDK_INT < 31 || networkType != 5) {
          NetworkTypeObserver.updateNetworkType(networkType, (NetworkTypeObserver) target);
        } else {
          NetworkTypeObserver observer = (NetworkTypeObserver) target;
          try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.getClass();
            TelephonyCallbackListener listener = new TelephonyCallbackListener(observer);
            // The callback listener is registered and at once unregistered, and this path reports
            // nothing itself; the plain value 5 is reported only if that throws.
            telephonyManager.registerTelephonyCallback(context.getMainExecutor(), listener);
            telephonyManager.unregisterTelephonyCallback(listener);
          } catch (RuntimeException e) {
            NetworkTypeObserver.updateNetworkType(5, observer);
          }
        }
        return;
      }
      case 2: {
        PlaybackHost host = (PlaybackHost) target;
        // Hands the work to the host's handler as a HostTask instead of running it in onReceive.
        host.handler.post(new HostTask(host, 24));
        return;
      }
      case 3:
        // The sticky broadcast replayed at registration is ignored. Otherwise, capabilities are
        // rebuilt from the intent together with the receiver's routed device and attributes.
        if (!isInitialStickyBroadcast()) {
          AudioCapabilitiesReceiver tracker = (AudioCapabilitiesReceiver) target;
          tracker.onNewAudioCapabilities(
              AudioCapabilities.fromIntent(context, intent, tracker.routedDevice, tracker.attributes));
          return;
        }
        return;
      case 4: {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        BroadcastReceiverConstraintTracker tracker = (BroadcastReceiverConstraintTracker) target;
        // trackerKind 0 handles charging, 1 handles battery level, and any other value handles
        // storage; a null action changes nothing.
        switch (tracker.trackerKind) {
          case 0: {
            String action = intent.getAction();
            if (action == null) {
              break;
            }
            Logger.get().debug(BatteryChargingTracker.TAG, "Received ".concat(action));
            Boolean charging;
            if ("android.intent.action.ACTION_POWER_DISCONNECTED".equals(action)
                || "android.os.action.DISCHARGING".equals(action)) {
              charging = false;
            } else if ("android.intent.action.ACTION_POWER_CONNECTED".equals(action)
                || "android.os.action.CHARGING".equals(action)) {
              charging = true;
            } else {
              // Other actions return without touching the charging state.
              return;
            }
            tracker.setState(charging);
            break;
          }
          case 1: {
            if (intent.getAction() == null) {
              break;
            }
            Logger.get().debug(BatteryNotLowTracker.TAG, "Received " + intent.getAction());
            String action = intent.getAction();
            Boolean batteryOkay = null;
            if (action != null) {
              switch (action) {
                case "android.intent.action.BATTERY_OKAY":
                  batteryOkay = true;
                  break;
                case "android.intent.action.BATTERY_LOW":
                  batteryOkay = false;
                  break;
              }
              // Actions other than the two listed keep batteryOkay null, so the tracker state is
              // left as it was.
              if (batteryOkay != null) {
                tracker.setState(batteryOkay);
              }
            }
            break;
          }
          default: {
            if (intent.getAction() == null) {
              break;
            }
            Logger.get().debug(StorageNotLowTracker.TAG, "Received " + intent.getAction());
            String action = intent.getAction();
            Boolean storageOkay = null;
            if (action != null) {
              switch (action) {
                case "android.intent.action.DEVICE_STORAGE_LOW":
                  storageOkay = false;
                  break;
                case "android.intent.action.DEVICE_STORAGE_OK":
                  storageOkay = true;
                  break;
              }
              if (storageOkay != null) {
                tracker.setState(storageOkay);
              }
            }
            break;
          }
        }
        return;
      }
      case 5:
        // Any broadcast here goes straight to Unreachable.fail; throw null makes the branch end in
        // an exception even if that call returns.
        Unreachable.fail(target);
        throw null;
      case 6: {
        PlaybackHost host = (PlaybackHost) target;
        // Same pattern as kind 2, but posts a HostRunnable.
        host.handler.post(new HostRunnable(host, 12));
        return;
      }
      case 7: {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = null;
        int networkType;
        if (connectivityManager == null) {
          networkType = 0;
        } else {
          try {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            networkType = 1;
          } catch (SecurityException e) {
            networkType = 0;
          }
        }
        // Same mapping as kind 1.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
          int type = activeNetworkInfo.getType();
          if (type == ConnectivityManager.TYPE_MOBILE || type == ConnectivityManager.TYPE_MOBILE_DUN
              || type == ConnectivityManager.TYPE_MOBILE_HIPRI) {
            switch (activeNetworkInfo.getSubtype()) {
              case TelephonyManager.NETWORK_TYPE_GPRS:
              case TelephonyManager.NETWORK_TYPE_EDGE:
                networkType = 3;
                break;
              case TelephonyManager.NETWORK_TYPE_UMTS:
              case TelephonyManager.NETWORK_TYPE_CDMA:
              case TelephonyManager.NETWORK_TYPE_EVDO_0:
              case TelephonyManager.NETWORK_TYPE_EVDO_A:
              case TelephonyManager.NETWORK_TYPE_1xRTT:
              case TelephonyManager.NETWORK_TYPE_HSDPA:
              case TelephonyManager.NETWORK_TYPE_HSUPA:
              case TelephonyManager.NETWORK_TYPE_HSPA:
              case TelephonyManager.NETWORK_TYPE_IDEN:
              case TelephonyManager.NETWORK_TYPE_EVDO_B:
              case TelephonyManager.NETWORK_TYPE_EHRPD:
              case TelephonyManager.NETWORK_TYPE_HSPAP:
              case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                networkType = 4;
                break;
              case TelephonyManager.NETWORK_TYPE_LTE:
                networkType = 5;
                break;
              case TelephonyManager.NETWORK_TYPE_IWLAN:
                networkType = 2;
                break;
              case TelephonyManager.NETWORK_TYPE_NR:
                networkType = Util.SDK_INT >= 29 ? 9 : 0;
                break;
              default:
                networkType = 6;
                break;
            }
          } else if (type == ConnectivityManager.TYPE_WIFI) {
            networkType = 2;
          } else if (type == ConnectivityManager.TYPE_WIMAX) {
            networkType = 5;
          } else if (type == ConnectivityManager.TYPE_ETHERNET) {
            networkType = 7;
          } else {
            networkType = 8;
          }
        }
        // Unlike kind 1, the telephony check starts at SDK 29. Below 31 it listens for service
        // state, and from 31 on for display-info changes.
        int sdkInt = Util.SDK_INT;
        if (sdkInt >= 29 && networkType == 5) {
          try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.getClass();
            TelephonyManagerListener listener = new TelephonyManagerListener((com.google.android.exoplayer2.util.NetworkTypeObserver) target);
            if (sdkInt < 31) {
              telephonyManager.listen(listener, PhoneStateListener.LISTEN_SERVICE_STATE);
            } else {
              telephonyManager.listen(listener, PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED);
            }
            // LISTEN_NONE detaches the listener right after it is attached. On success the method
            // returns without reporting networkType itself.
            telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
            return;
          } catch (RuntimeException e) {
            // The listener could not be attached; report the plain type below.
          }
        }
        // Reached when the telephony path is skipped or throws; for example, Wi-Fi on any SDK
        // reports 2 here.
        com.google.android.exoplayer2.util.NetworkTypeObserver.updateNetworkType((com.google.android.exoplayer2.util.NetworkTypeObserver) target, networkType);
        return;
      }
      case 8: {
        DiagnosticLogger diagnostics;
        String message;
        // A null intent, a null action and an unknown action all end in the single error log
        // below.
        if (intent == null) {
          diagnostics = ((ServiceHub) target).diagnostics;
          ServiceHub.checkReady(diagnostics);
          message = "App receiver called with null intent";
        } else {
          String action = intent.getAction();
          if (action == null) {
            diagnostics = ((ServiceHub) target).diagnostics;
            ServiceHub.checkReady(diagnostics);
            message = "App receiver called with null action";
          } else {
            int actionKind;
            switch (action) {
              case "com.google.android.gms.measurement.TRIGGERS_AVAILABLE":
                actionKind = 0;
                break;
              case "com.google.android.gms.measurement.BATCHES_AVAILABLE":
                actionKind = 1;
                break;
              default:
                actionKind = -1;
                break;
            }
            ServiceHub serviceHub = (ServiceHub) target;
            if (actionKind == 0) {
              j9_2.b();
              // With the trigger flag off, the broadcast is dropped without any log.
              if (!serviceHub.flags.isEnabled(null, FlagDefinitions.TRIGGER_NOTIFICATIONS)) {
                return;
              }
              DiagnosticLogger logger = serviceHub.diagnostics;
              ServiceHub.checkReady(logger);
              logger.verbose.log("App receiver notified triggers are available");
              UploadQueue uploadQueue = serviceHub.uploadQueue;
              ServiceHub.checkReady(uploadQueue);
              // The trigger work is queued on the upload queue rather than done inside onReceive.
              uploadQueue.submit(new DeferredTask(serviceHub, 25));
              return;
            }
            if (actionKind == 1) {
              // Batch notifications are also dropped silently when their flag is off.
              if (serviceHub.flags.isEnabled(null, FlagDefinitions.SGTM_BATCH_NOTIFICATIONS)) {
                DiagnosticLogger logger = serviceHub.diagnostics;
                ServiceHub.checkReady(logger);
                logger.verbose.log("[sgtm] App Receiver notified batches are available");
                UploadQueue uploadQueue = serviceHub.uploadQueue;
                ServiceHub.checkReady(uploadQueue);
                uploadQueue.submit(new DeferredTask(this, 26));
              }
              return;
            }
            diagnostics = serviceHub.diagnostics;
            ServiceHub.checkReady(diagnostics);
            message = "App receiver called with unknown action";
          }
        }
        diagnostics.error.log(message);
        return;
      }
      case 9: {
        ListenerRegistry registry = (ListenerRegistry) target;
        registry.getClass();
        // Broadcasts whose package.name extra is not this app's package are only logged.
        if (context.getPackageName()
            .equals(intent.getStringExtra("package.name"))) {
          registry.logger.info("List of extras in received intent:");
          for (String key : intent.getExtras().keySet()) {
            Object[] args = new Object[2];
            args[0] = key;
            args[1] = intent.getExtras().get(key);
            registry.logger.info("Key: %s; value: %s", args);
          }
          PlayLogger logger = registry.logger;
          logger.info("List of extras in received intent needed by fromUpdateIntent:");
          logger.info("Key: %s; value: %s", "install.status",
              Integer.valueOf(intent.getIntExtra("install.status", 0)));
          logger.info("Key: %s; value: %s", "error.code",
              Integer.valueOf(intent.getIntExtra("error.code", 0)));
          // Missing extras default to 0 or 0L, so an intent without a status builds a state with
          // status 0.
          InstallState state = new InstallState(intent.getIntExtra("install.status", 0),
              intent.getLongExtra("bytes.downloaded", 0L),
              intent.getLongExtra("total.bytes.to.download", 0L),
              intent.getIntExtra("error.code", 0),
              intent.getStringExtra("package.name"));
          registry.logger.info("ListenerRegistryBroadcastReceiver.onReceive: %s", state);
          synchronized (registry) {
            // Listeners are notified from a copy taken under the registry lock, so a listener that
            // registers or unregisters during its callback does not disturb the iteration.
            for (Object listener : new HashSet<>(registry.listeners)) {
              ((InstallStateUpdatedListener) listener).onStateUpdate(state);
            }
          }
        } else {
          registry.logger.info("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s",
              intent.getStringExtra("package.name"));
        }
        return;
      }
      case 10: {
        SyncTask syncTask = (SyncTask) target;
        // This is one-shot: the first broadcast that finds the task connected calls
        // FirebaseInstanceId.enqueueTaskWithDelaySeconds with 0L, unregisters this receiver and clears target. Later
        // deliveries see null and do nothing.
        if (syncTask != null && syncTask.isConnected()) {
          if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
            Log.d("FirebaseInstanceId", "Connectivity changed. Starting background sync.");
          }
          SyncTask currentTask = (SyncTask) target;
          currentTask.instanceId.getClass();
          FirebaseInstanceId.enqueueTaskWithDelaySeconds(currentTask, 0L);
          ((SyncTask) target).getContext().unregisterReceiver(this);
          target = null;
          return;
        }
        return;
      }
      case 11: {
        StateWatcher watcher = (StateWatcher) target;
        DeviceState state = watcher.currentState();
        // The notifier is posted to only when the state differs from the last one seen; the same
        // state twice in a row produces a single post. lastState is updated either way.
        if (!state.equals(watcher.lastState)) {
          io.flutter.plugins.camera.DartMessenger notifier = watcher.notifier;
          notifier.getClass();
          notifier.handler.post(new TaskRunnable(notifier, 14, state));
        }
        watcher.lastState = state;
        return;
      }
      default:
        // Treats target as a WebViewActivity and finishes it only for "close action". Comparing
        // from the literal means a null action simply fails to match.
        if ("close action".equals(intent.getAction())) {
          ((WebViewActivity) target).finish();
          return;
        }
        return;
    }
  }
}
