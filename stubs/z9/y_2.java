// Stand-in for media3's media period id: period uid and window sequence number.
package z9;

import java.util.Objects;

public final class y_2 {
    public final Object a;
    public final long d;

    public y_2(Object a, long d) {
        this.a = a;
        this.d = d;
    }

    public y_2 b(Object uid) {
        return a.equals(uid) ? this : new y_2(uid, d);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof y_2 && ((y_2) o).a.equals(a) && ((y_2) o).d == d;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, d);
    }
}
