// Stand-in for media3's audio capabilities receiver: registers for HDMI plug broadcasts, keeps the current capabilities and reports changes.
package androidx.media3.exoplayer.audio;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import app.broadcast.MultiplexReceiver;
import java.util.Arrays;
import java.util.function.Consumer;

public class AudioCapabilitiesReceiver {
  public final Consumer<AudioCapabilities> listener;
  public AudioDeviceInfo routedDevice;
  public AudioAttributes attributes;
  public AudioCapabilities current;

  public AudioCapabilitiesReceiver(Context context, Consumer<AudioCapabilities> listener) {
    this.listener = listener;
    // Registers in the constructor, while media3 registers only when register() is called.
    Intent sticky = context.registerReceiver(new MultiplexReceiver(this), new IntentFilter("android.media.action.HDMI_AUDIO_PLUG"));
    current = AudioCapabilities.fromIntent(context, sticky, null, null);
  }

  public void onNewAudioCapabilities(AudioCapabilities capabilities) {
    if (current.maxChannelCount != capabilities.maxChannelCount || !Arrays.equals(current.encodings, capabilities.encodings)) {
      current = capabilities;
      listener.accept(capabilities);
    }
  }
}
