// Stand-in for AppCompat's menu presenter callback.
package n;

public interface b0_2 {
    void c(o_2 menu, boolean closeAll);

    boolean y(o_2 menu);
}
