// Stand-in for a child media period of a merging period: its track groups once prepared.
package media;

import tracks.TrackGroupList;

public class ChildPeriod {
    public TrackGroupList trackGroups;

    public void assertPrepared() {
        if (trackGroups == null) throw new IllegalStateException("Period not prepared");
    }
}
