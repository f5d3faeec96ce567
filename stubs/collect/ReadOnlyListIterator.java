// Stand-in for Guava's UnmodifiableListIterator: reads a list in order.
package collect;

import java.util.Iterator;
import java.util.ListIterator;

public class ReadOnlyListIterator implements Iterator<Object> {
    final ListIterator<?> it;

    ReadOnlyListIterator(ListIterator<?> it) {
        this.it = it;
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public Object next() {
        return it.next();
    }
}
