// Stand-in for Guava's ImmutableList.Builder.
package collect;

import java.util.ArrayList;

public class ListBuilder<E> {
    final ArrayList<E> items = new ArrayList<>();

    public ListBuilder<E> add(E item) {
        items.add(item);
        return this;
    }

    public FrozenList<E> build() {
        return new FrozenList<>(items);
    }
}
