// Stand-in for the event-editing engine's event: name a, timestamp b, params c.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    public String a;
    public long b;
    public final Map<String, Object> c;

    public b_2(String a, long b, Map<String, Object> c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public b_2 copy() {
        return new b_2(a, b, new HashMap<>(c));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && ((b_2) o).a.equals(a) && ((b_2) o).b == b && ((b_2) o).c.equals(c);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
