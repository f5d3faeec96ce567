// Stand-in for a library lookup of entries by name (G) or index (r).
package r4;

import com.google.common.collect.ImmutableList;

public interface a_2 {
    c_2 G(String name) throws b_2;

    ImmutableList r(int index);
}
