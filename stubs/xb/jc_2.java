// Stand-in for Guava's ImmutableList.of under its renamed name.
package xb;

import java.util.Collections;
import java.util.List;

public final class jc_2 {
    public static <E> List<E> h(E element) {
        return Collections.singletonList(element);
    }
}
