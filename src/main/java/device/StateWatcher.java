package device;

import android.app.Activity;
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
    boolean upright = rotation == 0 || rotation == 1;
    switch (activity.getResources().getConfiguration().orientation) {
      case 1:
        return upright ? ScreenOrientation.PORTRAIT_UP : ScreenOrientation.PORTRAIT_DOWN;
      case 2:
        return upright ? ScreenOrientation.LANDSCAPE_LEFT : ScreenOrientation.LANDSCAPE_RIGHT;
      default:
        return ScreenOrientation.PORTRAIT_UP;
    }
  }
}
