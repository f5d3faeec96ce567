// Stand-in for media3's media source event dispatcher: tells every listener with its window and period.
package z9;

import d3.h0_2;
import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class c0_2 {
    public final CopyOnWriteArrayList<d0_2> c;
    public final int a;
    public final y_2 b;

    public c0_2(CopyOnWriteArrayList<d0_2> listeners, int windowIndex, y_2 periodId, long offsetMs) {
        c = listeners;
        a = windowIndex;
        b = periodId;
    }

    public void i(p_2 info, h0_2 data) {
        for (d0_2 l : c) l.B(a, b, info, data);
    }

    public void p(h0_2 data) {
        for (d0_2 l : c) l.H(a, b, data);
    }

    public void c(h0_2 data) {
        for (d0_2 l : c) l.J(a, b, data);
    }

    public void o(p_2 info, h0_2 data) {
        for (d0_2 l : c) l.K(a, b, info, data);
    }

    public void f(p_2 info, h0_2 data) {
        for (d0_2 l : c) l.p(a, b, info, data);
    }

    public void l(p_2 info, h0_2 data, IOException error, boolean canceled) {
        for (d0_2 l : c) l.u(a, b, info, data, error, canceled);
    }
}
