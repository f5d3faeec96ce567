// Stand-in for Guava's Ordering.
package collect;

import java.util.Comparator;

public interface Ordering extends Comparator<Object> {
}
