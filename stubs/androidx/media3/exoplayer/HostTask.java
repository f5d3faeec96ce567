// Stand-in for the player's becoming-noisy task (kind 24): tells the host's listener on its handler.
package androidx.media3.exoplayer;

public final class HostTask implements Runnable {
  private final PlaybackHost host;

  public HostTask(PlaybackHost host, int kind) {
    this.host = host;
  }

  @Override
  public void run() {
    host.listener.onAudioBecomingNoisy();
  }
}
