// Stand-in for Guava's ImmutableList under a second name (one class with immutable.FixedList).
package collect;

import java.util.Collection;

public class FrozenList<E> extends immutable.FixedList<E> {
    public FrozenList(Collection<? extends E> items) {
        super(items);
    }
}
