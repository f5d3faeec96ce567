// Stand-in for one of the measurement library's flag groups.
package com.google.android.gms.internal.measurement;

import cc.e0_2;

public class da_2 {
    public static final e0_2 e = new e0_2("measurement.da_2.e", false);
    public static final e0_2 a = new e0_2("measurement.da_2.a", false);
}
