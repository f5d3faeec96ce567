// Stand-in for media3's DASH media source: the resolved clock offset, applied when it updates.
package androidx.media3.exoplayer.dash;

public class DashMediaSource {
    public long elapsedRealtimeOffsetMs;
    public long timeMs;

    public void processManifest(boolean scheduleRefresh) {
        timeMs = elapsedRealtimeOffsetMs;
    }
}
