// Stand-in for Guava's ImmutableList.
package immutable;

import java.util.AbstractList;
import java.util.Collection;

public class FixedList<E> extends AbstractList<E> {
    final Object[] items;

    public FixedList(Collection<? extends E> items) {
        this.items = items.toArray();
    }

    @Override
    public E get(int i) {
        return (E) items[i];
    }

    @Override
    public int size() {
        return items.length;
    }
}
