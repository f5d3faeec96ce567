// Stand-in for AppCompat's action menu presenter: its root menu and callback.
package o;

public class m_2 {
    public n.o_2 Z;
    public n.b0_2 s0;
}
