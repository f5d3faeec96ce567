// Stand-in for Guava's Iterables.
package support;

import java.util.Iterator;

public final class IterableHelpers {
    public static Object getLast(Iterable items) {
        Iterator it = items.iterator();
        Object last = it.next();
        while (it.hasNext()) last = it.next();
        return last;
    }
}
