// Stand-in for Guava's ImmutableList.copyOf under a second name.
package collect;

import java.util.Collection;

public final class FrozenLists {
    public static final ListCursor EMPTY_CURSOR = new ListCursor(java.util.Collections.emptyListIterator());

    public static FrozenList copyOf(Collection items) {
        return items instanceof FrozenList ? (FrozenList) items : new FrozenList(items);
    }
}
