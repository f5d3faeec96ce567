// Stand-in for media3's DRM session event dispatcher: tells every listener with its window and period.
package b9;

import java.util.concurrent.CopyOnWriteArrayList;
import z9.y_2;

public final class o_2 {
    public final CopyOnWriteArrayList<p_2> c;
    public final int a;
    public final y_2 b;

    public o_2(CopyOnWriteArrayList<p_2> listeners, int windowIndex, y_2 periodId) {
        c = listeners;
        a = windowIndex;
        b = periodId;
    }

    public void c() {
        for (p_2 l : c) l.E(a, b);
    }

    public void f() {
        for (p_2 l : c) l.L(a, b);
    }

    public void d(int state) {
        for (p_2 l : c) l.N(a, b, state);
    }

    public void a() {
        for (p_2 l : c) l.O(a, b);
    }

    public void b() {
        for (p_2 l : c) l.b(a, b);
    }

    public void e(Exception error) {
        for (p_2 l : c) l.x(a, b, error);
    }
}
