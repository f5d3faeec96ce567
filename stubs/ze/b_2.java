// Stand-in for the wrapper around a looked-up entry.
package ze;

public final class b_2 implements r4.c_2 {
    public final r4.c_2 a;

    public b_2(r4.c_2 a) {
        this.a = a;
    }
}
