// Stand-in for media3's DASH media source: the resolved clock offset, applied when it updates.
package player;

public class DashMediaSource {
    public long pendingTimeMs;
    public long timeMs;

    public void update(boolean scheduleRefresh) {
        timeMs = pendingTimeMs;
    }
}
