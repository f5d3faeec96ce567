// Stand-in for Guava's unmodifiable list iterator under a second name.
package collect;

import java.util.ListIterator;

public class ListCursor extends ReadOnlyListIterator {
    ListCursor(ListIterator<?> it) {
        super(it);
    }
}
