// Stand-in for Guava's empty list iterator.
package collect;

import java.util.Collections;

public final class EmptyIterator extends ReadOnlyListIterator {
    EmptyIterator() {
        super(Collections.emptyListIterator());
    }
}
