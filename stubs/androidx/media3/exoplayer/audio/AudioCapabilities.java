// Stand-in for media3's audio capabilities, read from the HDMI audio plug intent.
package androidx.media3.exoplayer.audio;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;

public final class AudioCapabilities {
  public final int[] encodings;
  public final int maxChannelCount;

  public AudioCapabilities(int[] encodings, int maxChannelCount) {
    this.encodings = encodings;
    this.maxChannelCount = maxChannelCount;
  }

  public static AudioCapabilities fromIntent(Context context, Intent intent, AudioDeviceInfo routedDevice, AudioAttributes attributes) {
    // Reads only the plug intent and ignores routedDevice and attributes, while media3 also checks
    // the routed device and platform audio settings.
    if (intent != null && intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) == 1) {
      int[] encodings = intent.getIntArrayExtra("android.media.extra.ENCODINGS");
      return new AudioCapabilities(encodings == null ? new int[] {2} : encodings, intent.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 8));
    }
    return new AudioCapabilities(new int[] {2}, 8);
  }
}
