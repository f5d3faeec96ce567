// Stand-in for the player's becoming-noisy and stream-volume managers: registers both receivers; handler, state and listener.
package androidx.media3.exoplayer;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import app.broadcast.MultiplexReceiver;

public class PlaybackHost {
  public interface Listener {
    void onAudioBecomingNoisy();

    void onStreamVolumeChanged(int volume, boolean muted);
  }

  public final Handler handler;
  public final AudioManager audioManager;
  public final int streamType;
  public final Listener listener;
  public int volume;
  public boolean muted;

  public PlaybackHost(Context context, Handler handler, int streamType, Listener listener) {
    this.handler = handler;
    this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    this.streamType = streamType;
    this.listener = listener;
    volume = audioManager.getStreamVolume(streamType);
    muted = audioManager.isStreamMute(streamType);
    // Registers the noisy receiver at once, while media3's AudioBecomingNoisyManager registers
    // only while enabled through setEnabled(true).
    context.registerReceiver(new MultiplexReceiver(this, 2), new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
    context.registerReceiver(new MultiplexReceiver(this), new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
  }

  public void updateVolume() {
    int newVolume = audioManager.getStreamVolume(streamType);
    boolean newMuted = audioManager.isStreamMute(streamType);
    if (newVolume != volume || newMuted != muted) {
      volume = newVolume;
      muted = newMuted;
      listener.onStreamVolumeChanged(newVolume, newMuted);
    }
  }
}
