// Stand-in for media3's merging media period: its children, the count still preparing and the merged groups.
package androidx.media3.exoplayer.source;

public class MergingMediaPeriod implements SequenceableLoader {
    public interface Callback {
        void onPrepared(MergingMediaPeriod period);

        void requestLoading(MergingMediaPeriod period);
    }

    public final Callback callback;
    public final MediaPeriod[] children;
    public int pendingCount;
    public TrackGroupArray trackGroups;

    public MergingMediaPeriod(Callback callback, MediaPeriod... children) {
        this.callback = callback;
        this.children = children;
        this.pendingCount = children.length;
    }
}
