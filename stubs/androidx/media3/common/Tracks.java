// Stand-in for media3's Tracks: the groups a player offers.
package androidx.media3.common;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

public final class Tracks {
    public final ImmutableList groups;

    public Tracks(ImmutableList groups) {
        this.groups = groups;
    }

    public boolean containsType(int type) {
        for (UnmodifiableListIterator it = groups.listIterator(0); it.hasNext(); ) {
            if (((TracksGroup) it.next()).type == type) return true;
        }
        return false;
    }
}
