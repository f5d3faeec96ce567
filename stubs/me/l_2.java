// Stand-in for a Firebase sessions component built from the app, two coroutine contexts and installations.
package me;

public final class l_2 {
    public final tc.g_2 a;
    public final dl.h_2 b;
    public final dl.h_2 c;
    public final ae.e_2 d;

    public l_2(tc.g_2 a, dl.h_2 b, dl.h_2 c, ae.e_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
