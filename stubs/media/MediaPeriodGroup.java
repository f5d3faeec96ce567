// Stand-in for media3's merging media period: its children, the count still preparing and the merged groups.
package media;

import tracks.TrackGroupList;

public class MediaPeriodGroup implements tracks.SequenceableLoader {
    public interface Callback {
        void onPrepared(MediaPeriodGroup period);

        void requestLoading(MediaPeriodGroup period);
    }

    public final Callback callback;
    public final ChildPeriod[] children;
    public int pendingCount;
    public TrackGroupList trackGroups;

    public MediaPeriodGroup(Callback callback, ChildPeriod... children) {
        this.callback = callback;
        this.children = children;
        this.pendingCount = children.length;
    }
}
