/*
 * Works out the UI orientation from the activity's configuration orientation and the default
 * display's rotation. currentState reads both fresh on each call.
 */
package device;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.Surface;
import channel.DeviceState;
import channels.ScreenOrientation;

// The camera plugin's device orientation watcher: the UI orientation from the display rotation.
public class StateWatcher {
  public final Activity activity;
  public final io.flutter.plugins.camera.DartMessenger notifier;
  public DeviceState lastState;

  public StateWatcher(Activity activity, io.flutter.plugins.camera.DartMessenger notifier) {
    this.activity = activity;
    this.notifier = notifier;
  }

  public DeviceState currentState() {
    int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
    // Rotations 0 and 90 count as upright, and 180 and 270 select the down or right variant. For
    // example, a landscape configuration with ROTATION_270 gives LANDSCAPE_RIGHT.
    boolean upright = rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90;
    switch (activity.getResources().getConfiguration().orientation) {
      case Configuration.ORIENTATION_PORTRAIT:
        return upright ? ScreenOrientation.PORTRAIT_UP : ScreenOrientation.PORTRAIT_DOWN;
      case Configuration.ORIENTATION_LANDSCAPE:
        return upright ? ScreenOrientation.LANDSCAPE_LEFT : ScreenOrientation.LANDSCAPE_RIGHT;
      // Any other configuration value, such as undefined, falls back to PORTRAIT_UP.
      default:
        return ScreenOrientation.PORTRAIT_UP;
    }
  }
}
