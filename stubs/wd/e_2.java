// Stand-in for a library value MultiWrapper keeps (kind 19).
package wd;

public final class e_2 {
    public final int a;

    public e_2(int a) {
        this.a = a;
    }
}
