// Stand-in for media3's audio capabilities receiver: registers for HDMI plug broadcasts, keeps the current capabilities and reports changes.
package capabilities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import app.broadcast.MultiplexReceiver;
import java.util.Arrays;
import java.util.function.Consumer;

public class OutputCapabilityTracker {
  public final Consumer<OutputCapabilities> listener;
  public AudioDeviceInfo routedDevice;
  public AudioAttributes attributes;
  public OutputCapabilities current;

  public OutputCapabilityTracker(Context context, Consumer<OutputCapabilities> listener) {
    this.listener = listener;
    Intent sticky = context.registerReceiver(new MultiplexReceiver(this), new IntentFilter("android.media.action.HDMI_AUDIO_PLUG"));
    current = OutputCapabilities.fromIntent(context, sticky, null, null);
  }

  public void onCapabilitiesChanged(OutputCapabilities capabilities) {
    if (current.maxChannelCount != capabilities.maxChannelCount || !Arrays.equals(current.encodings, capabilities.encodings)) {
      current = capabilities;
      listener.accept(capabilities);
    }
  }
}
