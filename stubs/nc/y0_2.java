// Stand-in for Guava's ImmutableList by its obfuscated name; one class with immutable.FixedList.
package nc;

import java.util.Collection;

public class y0_2<E> extends immutable.FixedList<E> {
    public y0_2(Collection<? extends E> items) {
        super(items);
    }
}
