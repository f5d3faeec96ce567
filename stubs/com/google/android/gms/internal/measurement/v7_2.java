// Stand-in for one of the measurement library's flag groups.
package com.google.android.gms.internal.measurement;

import cc.e0_2;

public class v7_2 {
    public static final e0_2 c = new e0_2("measurement.v7_2.c", false);
    public static final e0_2 K = new e0_2("measurement.v7_2.K", "");
    public static final e0_2 l0 = new e0_2("measurement.v7_2.l0", 0L);
    public static final e0_2 p = new e0_2("measurement.v7_2.p", 0L);
    public static final e0_2 G = new e0_2("measurement.v7_2.G", 0L);
    public static final e0_2 M = new e0_2("measurement.v7_2.M", 0L);
    public static final e0_2 N = new e0_2("measurement.v7_2.N", 0L);
    public static final e0_2 x = new e0_2("measurement.v7_2.x", 0L);
    public static final e0_2 d0 = new e0_2("measurement.v7_2.d0", 0L);
    public static final e0_2 p0 = new e0_2("measurement.v7_2.p0", 0L);
    public static final e0_2 r = new e0_2("measurement.v7_2.r", 0L);
    public static final e0_2 s = new e0_2("measurement.v7_2.s", 0L);
    public static final e0_2 b0 = new e0_2("measurement.v7_2.b0", 0L);
    public static final e0_2 n = new e0_2("measurement.v7_2.n", 0L);
    public static final e0_2 i = new e0_2("measurement.v7_2.i", 0L);
    public static final e0_2 T = new e0_2("measurement.v7_2.T", 0L);
}
