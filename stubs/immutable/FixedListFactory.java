// Stand-in for Guava's ImmutableList.copyOf.
package immutable;

import java.util.Collection;

public final class FixedListFactory {
    public static FixedList copyOf(Collection items) {
        return items instanceof FixedList ? (FixedList) items : new FixedList(items);
    }
}
