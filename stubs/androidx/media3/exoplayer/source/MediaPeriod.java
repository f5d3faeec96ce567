// Stand-in for a child media period of a merging period: its track groups once prepared.
package androidx.media3.exoplayer.source;

public class MediaPeriod {
    public TrackGroupArray trackGroups;

    public void assertPrepared() {
        if (trackGroups == null) throw new IllegalStateException("Period not prepared");
    }
}
