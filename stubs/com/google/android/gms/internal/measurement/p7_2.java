// Stand-in for one of the measurement library's flag groups.
package com.google.android.gms.internal.measurement;

import cc.e0_2;

public class p7_2 implements o7 {
    public static final e0_2 a = new e0_2("measurement.p7_2.a", false);
}
