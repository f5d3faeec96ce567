// Stand-in for a Firebase sessions component built from the app, two coroutine contexts and installations.
package me;

import kotlin.coroutines.CoroutineContext;

public final class l_2 {
    public final tc.g_2 a;
    public final CoroutineContext b;
    public final CoroutineContext c;
    public final ae.e_2 d;

    public l_2(tc.g_2 a, CoroutineContext b, CoroutineContext c, ae.e_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
