// Stand-in for media3's Tracks: the groups a player offers.
package media;

import collect.ImmutableSeq;
import collect.ReadOnlyListIterator;

public final class Tracks {
    public final ImmutableSeq groups;

    public Tracks(ImmutableSeq groups) {
        this.groups = groups;
    }

    public boolean containsType(int type) {
        for (ReadOnlyListIterator it = groups.listIterator(0); it.hasNext(); ) {
            if (((TrackGroupInfo) it.next()).type == type) return true;
        }
        return false;
    }
}
