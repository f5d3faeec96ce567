// Stand-in for a library lookup of entries by name (G) or index (r).
package r4;

public interface a_2 {
    c_2 G(String name) throws b_2;

    nc.y0_2 r(int index);
}
