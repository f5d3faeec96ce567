// Stand-in for Guava's ImmutableList.Builder.
package collect;

import java.util.ArrayList;

public final class SeqBuilder {
    final ArrayList<Object> items = new ArrayList<>();

    public void add(Object item) {
        items.add(item);
    }

    public ImmutableSeq build() {
        return new ImmutableSeq(items.toArray());
    }
}
