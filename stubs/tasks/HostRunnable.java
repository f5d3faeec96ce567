// Stand-in for the player's volume-changed task (kind 12): re-reads the stream volume on the host's handler.
package tasks;

import androidx.media3.exoplayer.PlaybackHost;

public final class HostRunnable implements Runnable {
  private final PlaybackHost host;

  public HostRunnable(PlaybackHost host, int kind) {
    this.host = host;
  }

  @Override
  public void run() {
    host.updateVolume();
  }
}
