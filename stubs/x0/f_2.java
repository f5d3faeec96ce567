// Stand-in for AndroidX's font file entry: weight b, italic c.
package x0;

public class f_2 {
    public int b;
    public boolean c;
}
