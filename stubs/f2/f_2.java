// Stand-in for media3's AudioAttributes: content type a, flags b, usage c, capture policy d, spatialization e.
package f2;

public class f_2 {
    public int a;
    public int b;
    public int c = 1;
    public int d = 1;
    public int e;
}
