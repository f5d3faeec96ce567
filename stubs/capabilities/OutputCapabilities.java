// Stand-in for media3's audio capabilities, read from the HDMI audio plug intent.
package capabilities;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;

public final class OutputCapabilities {
  public final int[] encodings;
  public final int maxChannelCount;

  public OutputCapabilities(int[] encodings, int maxChannelCount) {
    this.encodings = encodings;
    this.maxChannelCount = maxChannelCount;
  }

  public static OutputCapabilities fromIntent(Context context, Intent intent, AudioDeviceInfo routedDevice, AudioAttributes attributes) {
    if (intent != null && intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) == 1) {
      int[] encodings = intent.getIntArrayExtra("android.media.extra.ENCODINGS");
      return new OutputCapabilities(encodings == null ? new int[] {2} : encodings, intent.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 8));
    }
    return new OutputCapabilities(new int[] {2}, 8);
  }
}
