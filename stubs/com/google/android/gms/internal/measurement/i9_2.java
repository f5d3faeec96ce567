// Stand-in for one of the measurement library's flag groups.
package com.google.android.gms.internal.measurement;

import cc.e0_2;

public class i9_2 {
    public static final e0_2 f = new e0_2("measurement.i9_2.f", "");
    public static final e0_2 b = new e0_2("measurement.i9_2.b", 0L);
}
