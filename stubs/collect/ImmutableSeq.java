// Stand-in for Guava's ImmutableList: a fixed sequence.
package collect;

import java.util.Arrays;

public final class ImmutableSeq {
    final Object[] items;

    ImmutableSeq(Object[] items) {
        this.items = items;
    }

    public ReadOnlyListIterator listIterator(int index) {
        return new ReadOnlyListIterator(Arrays.asList(items).listIterator(index));
    }
}
